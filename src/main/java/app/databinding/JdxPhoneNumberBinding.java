/*
 * Holds typed references to a phone number edit text, its TextInputLayout wrapper and their
 * container, all set once through the constructor. It declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.util.CustomEditText;

public abstract class JdxPhoneNumberBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CustomEditText jdxPhoneNumberEditText;
    @NonNull
    public final TextInputLayout phoneNumberInputLayout;

    /**
     * Parameters come in the order input layout, edit text, container, which differs from the
     * field order, so callers must pass them that way.
     */
    protected JdxPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputLayout phoneNumberInputLayout
            , CustomEditText jdxPhoneNumberEditText
            , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneNumberInputLayout = phoneNumberInputLayout;
        this.jdxPhoneNumberEditText = jdxPhoneNumberEditText;
        this.container = container;
    }

}
