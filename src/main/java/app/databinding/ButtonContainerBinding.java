/*
 * Abstract holder exposing one CustomButton and the LinearLayout that contains it, both fixed at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.util.CustomButton;

public abstract class ButtonContainerBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton button;
    @NonNull
    public final LinearLayout container;

    /**
     * A subclass supplies the two views; they are stored as given.
     */
    protected ButtonContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton button, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
    }

}
