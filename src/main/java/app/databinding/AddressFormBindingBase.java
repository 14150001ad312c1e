package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of layout_jdx_unlimited_billing_input, the billing address part of the loyalty
 * club's account form.
 */
public abstract class AddressFormBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    protected AddressFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
