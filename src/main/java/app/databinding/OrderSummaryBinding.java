/*
 * Holds the order summary screen's views and the view model they are bound to. The views are the
 * delivery, payment, promo and totals containers, a summary card, an included error card, a scroll
 * view, an order totals view and a progress view. Subclasses implement setViewModel, and
 * getViewModel returns whatever mViewModel holds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.checkout.details.OrderSummaryViewModel;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.customviews.checkout.OrderTotalsView;

public abstract class OrderSummaryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout deliveryContainer;

    /**
     * This is a child binding for an included layout, not a view; its own views are reached
     * through it.
     */
    @NonNull
    public final IconCardBinding errorInclude;

    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final FrameLayout layoutDeliveryAddress;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout promoContainer;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FrameLayout totalsContainer;

    @NonNull
    public final OrderTotalsView orderTotals;

    @NonNull
    public final LoadingProgressView progressView;

    @Bindable
    protected OrderSummaryViewModel mViewModel;

    @NonNull
    public final FrameLayout paymentContainer;

    /**
     * Arguments are stored by parameter name. itemsContainer is kept in layoutDeliveryAddress,
     * which is also what getItemsContainer returns.
     */
    protected OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout deliveryContainer,
                                  FrameLayout itemsContainer, FrameLayout paymentContainer, IconCardBinding errorInclude,
                                  CardView summaryCard, ConstraintLayout rootLayout, FrameLayout promoContainer,
                                  NestedScrollView scrollView, FrameLayout totalsContainer, OrderTotalsView orderTotals,
                                  LoadingProgressView progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryContainer = deliveryContainer;
        this.layoutDeliveryAddress = itemsContainer;
        this.paymentContainer = paymentContainer;
        this.errorInclude = errorInclude;
        this.summaryCard = summaryCard;
        this.rootLayout = rootLayout;
        this.promoContainer = promoContainer;
        this.scrollView = scrollView;
        this.totalsContainer = totalsContainer;
        this.orderTotals = orderTotals;
        this.progressView = progressView;
    }

    public abstract void setViewModel(@Nullable OrderSummaryViewModel viewModel);

    @Nullable
    public OrderSummaryViewModel getViewModel() {
        // Returns null if no view model has been stored yet.
        return mViewModel;
    }

    // The delivery address and payment types containers under the other names the order summary reads.
    public FrameLayout getItemsContainer() { return layoutDeliveryAddress; }
    public FrameLayout getPaymentTypesContainer() { return promoContainer; }
}
