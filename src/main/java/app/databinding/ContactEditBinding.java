/*
 * Holds typed references to three views of a contact edit layout (a container, an edit text and a
 * text view) and a bindable validity flag. Subclasses receive the views already resolved through
 * the constructor and must implement setValid to update the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

public abstract class ContactEditBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final CustomEditText ctTextEt;
    @NonNull
    public final CustomTextView directional;
    /**
     * Nullable, so readers must handle an unset state as well as true and false.
     */
    @Bindable
    protected Boolean mIsValid;

    protected ContactEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomTextView directional
            , CustomEditText ctTextEt
            , RelativeLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.directional = directional;
        this.ctTextEt = ctTextEt;
        this.container = container;
    }

    public abstract void setValid(@Nullable Boolean IsValid);
}
