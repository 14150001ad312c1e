package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.jd.vallario.util.CustomTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a row of an image button, a label and their container; it declares no
 * variables.
 */
public abstract class ImageButtonRowBinding extends ViewDataBinding {

    // views
    public final ImageButton button;
    public final CustomTextView label;
    public final LinearLayout container;


    protected ImageButtonRowBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton button
        , CustomTextView label
        , LinearLayout container
    ) {
            super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.label = label;
        this.container = container;
    }

    }
