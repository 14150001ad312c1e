/*
 * Typed holder for a layout built around the PayPal checkout library's payment button, with a
 * title, container, divider and progress view, plus the view model bound to them. A subclass
 * supplies the views and implements setViewModel. getViewModel returns the protected field, which
 * is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.payment.paypal.PaypalPaymentsViewModel;
import com.jd.vallario.util.CustomTextView;
import com.paypal.checkout.paymentbutton.PayPalButton;

public abstract class PaypalPaymentsBinding extends ViewDataBinding {

    public final CustomTextView title;
    public final PayPalButton payPalButton;
    public final LoadingProgressView progressView;
    public final ConstraintLayout container;
    public final View divider;
    protected PaypalPaymentsViewModel viewModel;

    /**
     * Returns null until the field has been assigned.
     */
    public PaypalPaymentsViewModel getViewModel() {
        return viewModel;
    }

    protected PaypalPaymentsBinding(Object bindingComponent, View root, int localFieldCount,
            CustomTextView title,  PayPalButton payPalButton,
            LoadingProgressView progressView, ConstraintLayout container, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.payPalButton = payPalButton;
        this.progressView = progressView;
        this.container = container;
        this.divider = divider;
    }

    public abstract void setViewModel(PaypalPaymentsViewModel viewModel);
}
