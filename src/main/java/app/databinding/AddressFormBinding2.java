package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

/**
 * Abstract binding for an address form. It exposes first and last name inputs with their
 * TextInputLayouts, the form container and the submit text.
 */
public abstract class AddressFormBinding2 extends ViewDataBinding {

    public final CustomEditText firstNameInput;

    public final TextInputLayout firstNameLayout;

    public final LinearLayout formContainer;

    public final CustomEditText lastNameInput;

    public final TextInputLayout lastNameLayout;

    public final CustomTextView submitText;

    protected AddressFormBinding2(Object bindingHandle, 
            View root,
            int processingProgress,
            CustomEditText firstNameInput,
            TextInputLayout firstNameLayout,
            CustomEditText lastNameInput,
            TextInputLayout lastNameLayout,
            LinearLayout formContainer,
            CustomTextView submitText) {
        // The parameter order differs from the field order. Two CustomEditText and two
        // TextInputLayout arguments can be swapped without a compile error.
        super(bindingHandle, root, processingProgress);
        this.firstNameInput = firstNameInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameInput = lastNameInput;
        this.lastNameLayout = lastNameLayout;
        this.formContainer = formContainer;
        this.submitText = submitText;
    }
}
