/*
 * Holds a scroll view, a card and a store delivery view, together with a bindable store delivery
 * view model that a subclass sets and any caller can read back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.checkout.details.store.StoreDeliveryViewModel;
import com.jd.vallario.ui.customviews.checkout.StoreDeliveryView;

public abstract class StoreDeliveryBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final StoreDeliveryView deliveryView;
    @NonNull
    public final NestedScrollView scrollView;
    @Bindable
    protected StoreDeliveryViewModel viewModel;

    /**
     * Returns the last model set through the subclass, or null if none has been set.
     */
    public StoreDeliveryViewModel getViewModel() {
        return viewModel;
    }

    protected StoreDeliveryBinding2(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final NestedScrollView scrollView, final CardView cardView,
            final StoreDeliveryView deliveryView) {
        // Views are stored in parameter order: scroll view, card, then delivery view.
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.cardView = cardView;
        this.deliveryView = deliveryView;
    }

    public abstract void setViewModel(@Nullable StoreDeliveryViewModel viewModel);
}
