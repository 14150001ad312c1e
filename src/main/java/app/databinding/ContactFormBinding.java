/*
 * Abstract binding base that keeps four view references of a contact form layout in public final
 * fields, filled by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

/**
 * BindingImpls的ContactForm控制的抽象基类。
 */
public abstract class ContactFormBinding extends ViewDataBinding {
    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores each
     * view as passed.
     */
    protected ContactFormBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView directional, CustomEditText ctTextEt, CustomEditText passwordInput, RelativeLayout locatorLayout) {
        super(bindingComponent, root, localFieldCount);
        this.directional = directional;
        this.ctTextEt = ctTextEt;
        this.passwordInput = passwordInput;
        this.locatorLayout = locatorLayout;
    }
    public final CustomTextView directional;
    public final CustomEditText ctTextEt;
    public final CustomEditText passwordInput;
    public final RelativeLayout locatorLayout;

}
