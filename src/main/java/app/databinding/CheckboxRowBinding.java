package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.jd.vallario.util.CustomTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a checkbox row with a label and a second checkbox; it declares no variables, so
 * only views are exposed.
 */
public abstract class CheckboxRowBinding extends ViewDataBinding {

    // views
    public final CheckBox checkBox;
    public final LinearLayout container;
    public final CustomTextView label;
    public final CheckBox checkBoxAlt;


    protected CheckboxRowBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox checkBox
        , LinearLayout container
        , CustomTextView label
        , CheckBox checkBoxAlt
    ) {
            super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.label = label;
        this.checkBoxAlt = checkBoxAlt;
    }

    }
