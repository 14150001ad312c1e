/*
 * Declares the binding type for the Klarna in-store welcome layout. It has three final view fields
 * filled once through the constructor, a nullable view model slot and two static inflate methods.
 * A caller gets an instance from inflate, which asks the data binding library to inflate
 * klarna_instore_welcome and build its binding. The caller then passes the view model to
 * setViewModel, which a subclass implements by writing the protected field.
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
import com.jd.vallario.ui.account.customer.klarnainstore.welcome.KlarnaInstoreWelcomeViewModel;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

/**
 * Holds the views of the Klarna in-store welcome layout (apply, maybe later and the terms text)
 * and its view model variable.
 */
public abstract class KlarnaInstoreWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton applyNowButton;

    @NonNull
    public final CustomButton maybeLaterButton;

    @NonNull
    public final CustomTextView paymentGuideline4;

    @Nullable
    protected KlarnaInstoreWelcomeViewModel viewModel;

    /**
     * Views arrive in the order apply, maybe later, terms text, and each is stored in the field at
     * the same position, so subclasses must pass them in this order.
     */
    protected KlarnaInstoreWelcomeBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, CustomButton applyNowButton, CustomButton maybeLaterButton,
            CustomTextView paymentGuideline4) {
        super(bindingComponent, root, localFieldCount);
        this.applyNowButton = applyNowButton;
        this.maybeLaterButton = maybeLaterButton;
        this.paymentGuideline4 = paymentGuideline4;
    }

    @Nullable
    public KlarnaInstoreWelcomeViewModel getViewModel() {
        // Null until setViewModel is called with a value.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable KlarnaInstoreWelcomeViewModel viewModel);

    @NonNull
    public static KlarnaInstoreWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KlarnaInstoreWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; when root is null the
        // view is only returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.klarna_instore_welcome, root, attachToRoot,
                component);
    }
}
