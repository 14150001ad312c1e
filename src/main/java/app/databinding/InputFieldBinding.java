/*
 * Holds references to an input container, an edit text and its TextInputLayout for a subclass
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.util.CustomEditText;

public abstract class InputFieldBinding extends ViewDataBinding {
    public final LinearLayout inputContainer;
    public final CustomEditText jdxEmailEditText;
    public final TextInputLayout emailInputLayout;

    /**
     * The container comes last among the arguments but is declared first; each argument still goes
     * to the field of the same name.
     */
    protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomEditText jdxEmailEditText
        , TextInputLayout emailInputLayout
        , LinearLayout inputContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputContainer = inputContainer;
        this.jdxEmailEditText = jdxEmailEditText;
        this.emailInputLayout = emailInputLayout;
    }
}
