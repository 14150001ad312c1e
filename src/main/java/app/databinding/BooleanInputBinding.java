/*
 * Abstract binding for a layout with a text view, an edit text and a RelativeLayout, plus a
 * nullable Boolean variable whose setter a subclass must provide.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

public abstract class BooleanInputBinding extends ViewDataBinding {
    public final CustomTextView directional;
    public final CustomEditText ctTextEt;
    public final RelativeLayout container;

    /**
     * Stored as a boxed Boolean, so it can be null as well as true or false. setSelected below is
     * the only declared way to change it.
     */
    @Bindable protected Boolean selected;

    /**
     * Arguments map to fields by position: directional, ctTextEt, container.
     */
    protected BooleanInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CustomTextView directional,
                                      CustomEditText ctTextEt,
                                      RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.directional = directional;
        this.ctTextEt = ctTextEt;
        this.container = container;
    }
    
    public abstract void setSelected(@Nullable Boolean selected);
}
