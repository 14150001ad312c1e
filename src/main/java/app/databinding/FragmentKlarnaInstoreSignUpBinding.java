/*
 * Holds the two views of the in-store sign-up layout, a payment view and a CustomButton, plus a
 * nullable view model that subclasses set. Callers create it through inflate, with or without an
 * explicit binding component. They get back the binding built for that layout, typed as this
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.account.customer.klarnainstore.signup.KlarnaInstoreSignUpViewModel;
import com.jd.vallario.util.CustomButton;
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView;

/**
 * Holds the views of the Klarna in-store sign-up layout (the Klarna payment view and the button
 * that authorises it) and its view model variable.
 */
public abstract class FragmentKlarnaInstoreSignUpBinding extends ViewDataBinding {

    @NonNull
    public final KlarnaPaymentView klarnaPaymentView;

    @NonNull
    public final CustomButton button;

    /**
     * The view model is null until setViewModel, which subclasses implement, stores one.
     */
    @Nullable
    protected KlarnaInstoreSignUpViewModel viewModel;

    protected FragmentKlarnaInstoreSignUpBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, KlarnaPaymentView klarnaPaymentView, CustomButton button) {
        super(bindingComponent, root, localFieldCount);
        this.klarnaPaymentView = klarnaPaymentView;
        this.button = button;
    }

    @Nullable
    public KlarnaInstoreSignUpViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable KlarnaInstoreSignUpViewModel viewModel);

    @NonNull
    public static FragmentKlarnaInstoreSignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set as DataBindingUtil's default, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKlarnaInstoreSignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the view gets root's layout parameters but is not added to
        // root; with true, it is added.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_klarna_instore_sign_up, root,
                attachToRoot, component);
    }
}
