package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.util.CustomTextView;

public abstract class ImageButtonBinding extends ViewDataBinding {

    public final ImageButton bag;

    public final LinearLayout container;

    public final CustomTextView informative;

    /**
     * Views arrive as informative, bag, container, unlike the field order. Subclasses must pass
     * them in this order.
     */
    protected ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView informative, ImageButton bag, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.informative = informative;
        this.bag = bag;
        this.container = container;
    }
}
