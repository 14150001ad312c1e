/*
 * Holds the views of one stored card row (icon, selector radio button, and number, expiry and type
 * texts) plus the row's view model, and inflates that row layout as a binding. Subclasses supply
 * the views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.payment.storedcard.StoredCardItemViewModel;
import com.jd.vallario.util.CustomTextView;

public abstract class StoreCardItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final RadioButton selectorRadio;

    @NonNull
    public final CustomTextView cardNumberText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomTextView expiryText;

    @NonNull
    public final CustomTextView cardTypeText;

    @Bindable
    protected StoredCardItemViewModel mViewModel;

    protected StoreCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cardIcon,
                                   RadioButton selectorRadio, ConstraintLayout rootLayout, CustomTextView cardNumberText,
                                   CustomTextView expiryText, CustomTextView cardTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardIcon = cardIcon;
        this.selectorRadio = selectorRadio;
        this.rootLayout = rootLayout;
        this.cardNumberText = cardNumberText;
        this.expiryText = expiryText;
        this.cardTypeText = cardTypeText;
    }

    @NonNull
    public static StoreCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false and a parent given, the parent only supplies layout params and the
     * row stays detached until the caller adds it.
     */
    @NonNull
    public static StoreCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null: the layout is then bound without one.
        return ViewDataBinding.<StoreCardItemBinding>inflateInternal(inflater, R.layout.store_card_item_list, root, attachToRoot, component);
    }
}
