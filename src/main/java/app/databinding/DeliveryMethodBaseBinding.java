/*
 * Declares the abstract binding for a delivery method screen. It holds four views (a summary card,
 * a DeliveryMethodView, the content ConstraintLayout and the NestedScrollView around it) plus a
 * @Bindable viewModel. A concrete subclass passes the views to the protected constructor and
 * implements setViewModel; because the field is protected, only subclasses can write it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.checkout.details.deliverymethod.DeliveryMethodViewModel;
import com.jd.vallario.ui.customviews.checkout.DeliveryMethodView;

public abstract class DeliveryMethodBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final DeliveryMethodView deliveryMethodView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final NestedScrollView scrollContainer;
    // variables
    @Bindable
    protected DeliveryMethodViewModel viewModel;

    public DeliveryMethodViewModel getViewModel() {
        return viewModel;
    }
    protected DeliveryMethodBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView summaryCard
        , DeliveryMethodView deliveryMethodView
        , ConstraintLayout contentLayout
        , NestedScrollView scrollContainer
    ) {
        // Views are assigned in parameter order, so a subclass must pass them in exactly this
        // sequence, because the fields are final and can't be reassigned later.
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryCard = summaryCard;
        this.deliveryMethodView = deliveryMethodView;
        this.contentLayout = contentLayout;
        this.scrollContainer = scrollContainer;
    }
    public abstract void setViewModel(@Nullable DeliveryMethodViewModel viewModel);
}
