package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

/**
 * Holds the heading, input field and container of an input row. No variables or bind logic are
 * declared here.
 */
public abstract class InputFieldBinding2 extends ViewDataBinding {

    public final RelativeLayout container;

    public final CustomTextView headingText;

    public final CustomEditText inputField;

    protected InputFieldBinding2(Object bindingHandle, 
            View root,
            int processingProgress,
            CustomTextView headingText,
            CustomEditText inputField,
            RelativeLayout container) {
        // Subclasses must pass the views in the parameter order shown, not the field order.
        super(bindingHandle, root, processingProgress);
        this.headingText = headingText;
        this.inputField = inputField;
        this.container = container;
    }
}
