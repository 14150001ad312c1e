/*
 * Holds the views of a gift card list row: two text views, a button and a RelativeLayout. The
 * static inflate methods build the row from R.layout.gift_card_list_item. It declares no bindable
 * variable, so nothing here sets text or state on these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;
import androidx.databinding.DataBindingUtil;

public abstract class GiftCardListItemBinding extends ViewDataBinding {
    public final CustomTextView titleText;
    public final CustomTextView descriptionText;
    public final CustomButton actionButton;
    public final RelativeLayout container;

    /**
     * Views are taken by position. titleText and descriptionText share a type, so swapping those
     * two arguments would still compile and only show up as text in the wrong view.
     */
    protected GiftCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CustomTextView titleText,
                                      CustomTextView descriptionText,
                                      CustomButton actionButton,
                               RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionButton = actionButton;
        this.container = container;
    }

    @NonNull
    public static GiftCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which is null unless the application set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the row is added to root. When it is false, a non-null root
        // only supplies layout parameters and the caller adds the view later.
        return ViewDataBinding.<GiftCardListItemBinding>inflateInternal(inflater, R.layout.gift_card_list_item, root, attachToRoot, bindingComponent);
    }
}
