/*
 * Declares the abstract binding for a billing address layout: it holds a BillingAddressView and a
 * CardView passed in by a concrete subclass, plus a @Bindable viewModel that only a subclass can
 * assign through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.checkout.details.billingaddress.BillingAddressViewModel;
import com.jd.vallario.ui.customviews.address.BillingAddressView;

public abstract class BillingAddressBaseBinding extends ViewDataBinding {
    @NonNull
    public final BillingAddressView billingAddressView;
    @NonNull
    public final CardView cardView;
    // variables
    @Bindable
    protected BillingAddressViewModel viewModel;

    public BillingAddressViewModel getViewModel() {
        return viewModel;
    }
    protected BillingAddressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BillingAddressView billingAddressView
        , CardView cardView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.billingAddressView = billingAddressView;
        this.cardView = cardView;
    }
    public abstract void setViewModel(@Nullable BillingAddressViewModel viewModel);
}
