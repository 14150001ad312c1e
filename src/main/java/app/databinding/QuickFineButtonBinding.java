/*
 * Wraps a layout whose only bound view is a button, exposed as searchTermButton, and inflates the
 * quick_fine_button layout into this binding type.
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
import com.jd.vallario.util.CustomButton;

public abstract class QuickFineButtonBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton searchTermButton;

    protected QuickFineButtonBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final CustomButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter named button is what callers see as searchTermButton.
        this.searchTermButton = button;
    }

    @NonNull
    public static QuickFineButtonBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuickFineButtonBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // inflateInternal creates the views from the layout id and returns them wrapped in this
        // binding type. attachToRoot decides whether the button is added to root or root only
        // supplies layout parameters.
        return ViewDataBinding.<QuickFineButtonBinding>inflateInternal(inflater, R.layout.quick_fine_button, root, attachToRoot, component);
    }
}
