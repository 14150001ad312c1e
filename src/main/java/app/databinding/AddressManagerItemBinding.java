/*
 * Holds typed references to the views of one address list row (a card, its container, name,
 * address and phone texts, a selection radio button and a default label) and inflates that row
 * layout. The constructor only stores the views it is handed. The inflate overloads build the view
 * hierarchy and return the binding cast to this type. No variables are declared, so there is
 * nothing to bind beyond the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public abstract class AddressManagerItemBinding extends ViewDataBinding {

    // views
    public final CardView cardView;
    public final RelativeLayout addressContainer;
    public final CustomTextView nameText;
    public final CustomTextView addressText;
    public final CustomTextView phoneText;
    public final RadioButton selectRadio;
    public final CustomTextView defaultLabelText;


    /**
     * Subclasses pass in views already found in the inflated row; localFieldCount is the number of
     * observable slots the base class reserves for change tracking.
     */
    protected AddressManagerItemBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView
        , RelativeLayout addressContainer
        , CustomTextView nameText
        , CustomTextView addressText
        , CustomTextView phoneText
        , RadioButton selectRadio
        , CustomTextView defaultLabelText
    ) {
            super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.addressContainer = addressContainer;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.selectRadio = selectRadio;
        this.defaultLabelText = defaultLabelText;
    }

    @NonNull
    public static AddressManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the binding for address_manager_list_item. With attachToRoot
        // false, the row is laid out against root but not added to it, as LayoutInflater does;
        // with a null root it comes back unattached.
        return (AddressManagerItemBinding)inflateInternal(inflater, R.layout.address_manager_list_item, root, attachToRoot, bindingComponent);
    }
}
