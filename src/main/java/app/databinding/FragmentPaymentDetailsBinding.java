/*
 * Typed access to the fragment_payment_details layout (button, WebView, list, loading view,
 * coordinator and container), plus a slot for a PaymentDetailsViewModel. The static inflate
 * methods always inflate with no parent and without attaching. The view model is read through
 * getViewModel and written only through the abstract setViewModel, which a concrete binding
 * implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jd.vallario.R;
import com.jd.vallario.ui.checkout.payment.PaymentDetailsViewModel;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentPaymentDetailsBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    protected FragmentPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton fab, WebView webView, RecyclerView recyclerView, LoadingProgressView loadingView,
            CoordinatorLayout coordinator, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.webView = webView;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.coordinator = coordinator;
        this.container = container;
    }
    /**
     * Holds whatever the subclass's setViewModel stores; getViewModel returns it, and it is null
     * until one is set.
     */
    protected PaymentDetailsViewModel viewModel;

    public PaymentDetailsViewModel getViewModel() {
        return viewModel;
    }
    protected View rootView;
    public final FloatingActionButton fab;
    public final WebView webView;
    public final RecyclerView recyclerView;
    public final LoadingProgressView loadingView;
    public final CoordinatorLayout coordinator;
    public final LinearLayout container;

    /**
     * The concrete binding decides how the model is stored and whether a rebind follows.
     */
    public abstract void setViewModel(PaymentDetailsViewModel viewModel);

    public static FragmentPaymentDetailsBinding inflate(LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root and false attach mean the caller must add the returned root to a container
     * itself.
     */
    public static FragmentPaymentDetailsBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (FragmentPaymentDetailsBinding)inflateInternal(inflater, R.layout.fragment_payment_details, null, false, bindingComponent);
    }
}
