/*
 * Declares the binding type for one row of the orders list. It has fourteen final view fields set
 * once by the constructor, and a bind method that builds the binding from a row that is already
 * inflated. The constructor's parameter names differ from the field names, so views are paired by
 * position. amount goes to orderTotal, container to orderContainer, image1 to image5 to the five
 * product images, imagecount to moreItemsCount and itemsNumber to itemsCount.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.jd.vallario.R;

/**
 * Holds the views of orders_list_item: one order in the list of orders.
 */
public abstract class OrderSummaryBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.jd.vallario.util.CustomTextView orderTotal;

    @NonNull
    public final android.widget.LinearLayout orderContainer;

    @NonNull
    public final android.widget.ImageView firstProductImage;

    @NonNull
    public final android.widget.ImageView secondProductImage;

    @NonNull
    public final android.widget.ImageView thirdProductImage;

    @NonNull
    public final android.widget.ImageView fourthProductImage;

    @NonNull
    public final android.widget.ImageView fifthProductImage;

    /**
     * A plain TextView, unlike the CustomTextView fields.
     */
    @NonNull
    public final android.widget.TextView moreItemsCount;

    @NonNull
    public final android.widget.LinearLayout infoLayout;

    @NonNull
    public final com.jd.vallario.util.CustomTextView itemsCount;

    @NonNull
    public final android.widget.RelativeLayout mainLayout;

    @NonNull
    public final androidx.cardview.widget.CardView view0;

    @NonNull
    public final com.jd.vallario.util.CustomTextView orderNumber;

    @NonNull
    public final com.jd.vallario.util.CustomButton viewOrder;

    /**
     * Subclasses must pass views in exactly this order; swapping two views of the same type still
     * compiles but stores them in the wrong fields.
     */
    protected OrderSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jd.vallario.util.CustomTextView amount,
            android.widget.LinearLayout container,
            android.widget.ImageView image1,
            android.widget.ImageView image2,
            android.widget.ImageView image3,
            android.widget.ImageView image4,
            android.widget.ImageView image5,
            android.widget.TextView imagecount,
            android.widget.LinearLayout infoLayout,
            com.jd.vallario.util.CustomTextView itemsNumber,
            android.widget.RelativeLayout mainLayout,
            androidx.cardview.widget.CardView view0,
            com.jd.vallario.util.CustomTextView orderNumber,
            com.jd.vallario.util.CustomButton viewOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderTotal = amount;
        this.orderContainer = container;
        this.firstProductImage = image1;
        this.secondProductImage = image2;
        this.thirdProductImage = image3;
        this.fourthProductImage = image4;
        this.fifthProductImage = image5;
        this.moreItemsCount = imagecount;
        this.infoLayout = infoLayout;
        this.itemsCount = itemsNumber;
        this.mainLayout = mainLayout;
        this.view0 = view0;
        this.orderNumber = orderNumber;
        this.viewOrder = viewOrder;
    }

    /**
     * view must be the root of an inflated orders_list_item layout; the library builds the binding
     * registered for that layout id, and the result is cast to this type.
     */
    public static OrderSummaryBaseBinding bind(View view) {
        // Uses the default component, which is null unless the app set one.
        return (OrderSummaryBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.orders_list_item);
    }
}
