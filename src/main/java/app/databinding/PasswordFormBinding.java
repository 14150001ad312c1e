/*
 * Keeps the form's views in final fields set once by a subclass constructor; nothing here binds
 * data or reacts to input, so any checks on what the user types happen elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

/**
 * Abstract binding for the password form. It exposes the new password and its verify inputs with
 * their TextInputLayouts, the form container and the submit text.
 */
public abstract class PasswordFormBinding extends ViewDataBinding {

    public final CustomEditText jdxNewPassword;

    public final TextInputLayout newPasswordInputLayout;

    public final LinearLayout passwordContainer;

    public final CustomEditText jdxNewPasswordVerify;

    public final TextInputLayout newPasswordVerifyInputLayout;

    public final CustomTextView submitText;

    /**
     * Each input comes right before its layout and the container follows both pairs, so the
     * argument order differs from the order of the fields.
     */
    protected PasswordFormBinding(Object bindingHandle, 
            View root,
            int processingProgress,
            CustomEditText jdxNewPassword,
            TextInputLayout newPasswordInputLayout,
            CustomEditText jdxNewPasswordVerify,
            TextInputLayout newPasswordVerifyInputLayout,
            LinearLayout passwordContainer,
            CustomTextView submitText) {
        // The third argument goes on to ViewDataBinding as its count of observed fields.
        super(bindingHandle, root, processingProgress);
        this.jdxNewPassword = jdxNewPassword;
        this.newPasswordInputLayout = newPasswordInputLayout;
        this.jdxNewPasswordVerify = jdxNewPasswordVerify;
        this.newPasswordVerifyInputLayout = newPasswordVerifyInputLayout;
        this.passwordContainer = passwordContainer;
        this.submitText = submitText;
    }
}
