package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

/**
 * Holds the heading, input field and locatorLayout of an input row. No variables or bind logic are
 * declared here.
 */
public abstract class InputFieldBinding2 extends ViewDataBinding {

    public final RelativeLayout locatorLayout;

    public final CustomTextView directional;

    public final CustomEditText ctTextEt;

    protected InputFieldBinding2(Object bindingHandle, 
            View root,
            int processingProgress,
            CustomTextView directional,
            CustomEditText ctTextEt,
            RelativeLayout locatorLayout) {
        // Subclasses must pass the views in the parameter order shown, not the field order.
        super(bindingHandle, root, processingProgress);
        this.directional = directional;
        this.ctTextEt = ctTextEt;
        this.locatorLayout = locatorLayout;
    }
}
