/*
 * Base binding for a payment type chooser layout. It keeps seven views handed in by a subclass and
 * offers two inflate methods. The shorter one fills in the default binding component and defers to
 * the longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class PaymentTypeViewBinding extends ViewDataBinding {
    public final CustomTextView headerText;
    public final CustomTextView subtitleText;
    public final FrameLayout container;
    public final CustomButton actionButton;
    public final LoadingProgressView paymentChooserProgressContainer;
    public final RecyclerView paymentChooserRecyclerView;
    public final CustomTextView titleText;

    /**
     * The progressView argument is stored in paymentChooserProgressContainer and footerText in
     * titleText, so subclasses must pass views in this parameter order.
     */
    protected PaymentTypeViewBinding(Object bindingComponent, View view, int localFieldCount, CustomTextView headerText, CustomTextView subtitleText, FrameLayout container, CustomButton actionButton, LoadingProgressView progressView, RecyclerView recyclerView, CustomTextView footerText) {
        super(bindingComponent, view, localFieldCount);
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.actionButton = actionButton;
        this.paymentChooserProgressContainer = progressView;
        this.paymentChooserRecyclerView = recyclerView;
        this.titleText = footerText;
    }

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
     */
    public static PaymentTypeViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentTypeViewBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, Object component) {
        // The cast holds only while the binding generated for payment_type_view extends this
        // class; otherwise it throws ClassCastException here.
        return (PaymentTypeViewBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.payment_type_view, root, attachToRoot, component);
    }
}
