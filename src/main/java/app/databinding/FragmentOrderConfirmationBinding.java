/*
 * Declares typed, final references to the views of the order confirmation layout and inflates that
 * layout through the data binding library. Four of these references are bindings of included
 * layouts rather than plain views. Because the class is abstract, inflate returns a concrete
 * subclass, which passes the found views and child bindings to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.orders.orderdetails.view.orderstatus.OrderStatusView;
import com.jd.vallario.util.CustomButton;

public abstract class FragmentOrderConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton confirmButton;
    @NonNull
    public final CardView orderCard;
    @NonNull
    public final CustomButton continueButton;
    @NonNull
    public final OrderStatusView orderStatusView;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final OrderConfirmationBillingBinding orderItemsView;
    @NonNull
    public final PriceSummaryBinding deliveryView;
    @NonNull
    public final GdprBinding paymentView;
    @NonNull
    public final ProductListBinding footerView;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Parameters arrive in a different order from the field declarations, and each is assigned to
     * the field of the same name. A subclass must therefore pass its arguments in this parameter
     * order, not in field order.
     */
    protected FragmentOrderConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout summaryLayout, CustomButton confirmButton, ScrollView scrollView, CardView orderCard, CustomButton continueButton, OrderStatusView orderStatusView, OrderConfirmationBillingBinding orderItemsView, PriceSummaryBinding deliveryView, GdprBinding paymentView, ProductListBinding footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryLayout = summaryLayout;
        this.confirmButton = confirmButton;
        this.scrollView = scrollView;
        this.orderCard = orderCard;
        this.continueButton = continueButton;
        this.orderStatusView = orderStatusView;
        this.orderItemsView = orderItemsView;
        this.deliveryView = deliveryView;
        this.paymentView = paymentView;
        this.footerView = footerView;
    }
    @NonNull
    public static FragmentOrderConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The overload below is given the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.fragment_order_confirmation. attachToRoot has LayoutInflater's meaning,
     * and component may be null.
     */
    @NonNull
    public static FragmentOrderConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_order_confirmation, root, attachToRoot, component);
    }
}
