package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.util.CustomTextView;

public abstract class ImageButtonBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    public final LinearLayout container;

    public final CustomTextView title;

    /**
     * Views arrive as title, closeButton, container, unlike the field order. Subclasses must pass
     * them in this order.
     */
    protected ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView title, ImageButton closeButton, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.closeButton = closeButton;
        this.container = container;
    }
}
