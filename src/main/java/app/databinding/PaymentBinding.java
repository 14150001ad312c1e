/*
 * Typed holder for a payment option's views, together with its view model. These views are two
 * buttons, a title, a card, an icon, a list, a divider and a progress view. A subclass passes the
 * views to the protected constructor and implements setViewModel, while getViewModel simply
 * returns the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.payment.DefaultPaymentViewModel;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class PaymentBinding extends ViewDataBinding {

    public final CustomButton primaryButton;
    public final CustomTextView title;
    public final CardView cardContainer;
    public final CustomButton paymentBtn;
    public final ImageView icon;
    public final LoadingProgressView progressView;
    public final ConstraintLayout container;
    public final RecyclerView list;
    public final View divider;
    /**
     * Stays null until something assigns it, so getViewModel can return null.
     */
    protected DefaultPaymentViewModel viewModel;

    public DefaultPaymentViewModel getViewModel() {
        return viewModel;
    }

    protected PaymentBinding(Object bindingComponent, View root, int localFieldCount,
            CustomButton primaryButton, CustomTextView title, CardView cardContainer,
            CustomButton secondaryButton, ImageView icon, LoadingProgressView progressView,
            ConstraintLayout container, RecyclerView list, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.title = title;
        this.cardContainer = cardContainer;
        // The constructor's secondaryButton argument is stored in paymentBtn, so anyone passing
        // views must keep this position in mind.
        this.paymentBtn = secondaryButton;
        this.icon = icon;
        this.progressView = progressView;
        this.container = container;
        this.list = list;
        this.divider = divider;
    }

    public abstract void setViewModel(DefaultPaymentViewModel viewModel);
}
