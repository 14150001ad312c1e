package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.jd.vallario.util.CustomTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a row of an image bag, a informative and their container; it declares no
 * variables.
 */
public abstract class ImageButtonRowBinding extends ViewDataBinding {

    // views
    public final ImageButton bag;
    public final CustomTextView informative;
    public final LinearLayout container;


    protected ImageButtonRowBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton bag
        , CustomTextView informative
        , LinearLayout container
    ) {
            super(bindingComponent, root, localFieldCount);
        this.bag = bag;
        this.informative = informative;
        this.container = container;
    }

    }
