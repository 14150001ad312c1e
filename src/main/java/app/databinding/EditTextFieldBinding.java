/*
 * Holds the date-of-birth input layout, its edit text and their linear container as final public
 * fields, which a subclass supplies from an inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.util.CustomEditText;

public abstract class EditTextFieldBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CustomEditText jdxDateOfBirthEdittext;
    @NonNull
    public final TextInputLayout dateOfBirthInputLayout;

    /**
     * Views must be passed in this order, with dateOfBirthInputLayout first.
     */
    protected EditTextFieldBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final TextInputLayout dateOfBirthInputLayout,
            final CustomEditText jdxDateOfBirthEdittext, final LinearLayout container) {
        // Each argument is stored unchanged in the field of the same name, so the NonNull promise
        // on each field rests on the subclass passing real views.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateOfBirthInputLayout = dateOfBirthInputLayout;
        this.jdxDateOfBirthEdittext = jdxDateOfBirthEdittext;
        this.container = container;
    }
}
