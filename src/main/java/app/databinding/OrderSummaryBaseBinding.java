package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of orders_list_item: one order in the list of orders.
 */
public abstract class OrderSummaryBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.jd.vallario.util.CustomTextView amount;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.ImageView image1;

    @NonNull
    public final android.widget.ImageView image2;

    @NonNull
    public final android.widget.ImageView image3;

    @NonNull
    public final android.widget.ImageView image4;

    @NonNull
    public final android.widget.ImageView image5;

    @NonNull
    public final android.widget.TextView imagecount;

    @NonNull
    public final android.widget.LinearLayout infoLayout;

    @NonNull
    public final com.jd.vallario.util.CustomTextView itemsNumber;

    @NonNull
    public final android.widget.RelativeLayout mainLayout;

    @NonNull
    public final androidx.cardview.widget.CardView view0;

    @NonNull
    public final com.jd.vallario.util.CustomTextView orderNumber;

    @NonNull
    public final com.jd.vallario.util.CustomButton viewOrder;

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
        this.amount = amount;
        this.container = container;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.imagecount = imagecount;
        this.infoLayout = infoLayout;
        this.itemsNumber = itemsNumber;
        this.mainLayout = mainLayout;
        this.view0 = view0;
        this.orderNumber = orderNumber;
        this.viewOrder = viewOrder;
    }
}
