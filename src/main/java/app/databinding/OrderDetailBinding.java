/*
 * Holds the text and divider views of an order detail screen, together with a bindable view model
 * whose setter a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.orders.orderdetails.OrderDetailViewModel;
import com.jd.vallario.util.CustomTextView;

public abstract class OrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView grandTotal;
    @NonNull
    public final CustomTextView dateText;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final CustomTextView itemCountText;
    @NonNull
    public final CustomTextView statusText;
    @NonNull
    public final CustomTextView deliveryTotal;
    @NonNull
    public final CustomTextView productSubTotal;
    @Bindable
    protected OrderDetailViewModel viewModel;

    protected OrderDetailBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final CustomTextView titleText, final View divider1,
            final View divider2, final View divider3, final CustomTextView itemCountText,
            final CustomTextView dateText, final CustomTextView statusText,
            final CustomTextView totalText, final CustomTextView addressText) {
        // Three parameters are stored under other names: titleText goes to deliveryTotal,
        // totalText to productSubTotal and addressText to grandTotal, while the rest keep their
        // names. A caller filling these by position must follow this mapping, not the parameter
        // names.
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryTotal = titleText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.itemCountText = itemCountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.productSubTotal = totalText;
        this.grandTotal = addressText;
    }

    /**
     * The subclass decides how the model reaches the views; this class only declares the field.
     */
    public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);
}
