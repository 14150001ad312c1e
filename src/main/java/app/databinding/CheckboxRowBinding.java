/*
 * Keeps typed references to a labelled row holding two check boxes, femaleButton and maleButton,
 * inside a container. No variables are declared, and nothing here ties the two boxes together, so
 * each keeps its own checked state.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.jd.vallario.util.CustomTextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckboxRowBinding extends ViewDataBinding {

    // views
    public final CheckBox femaleButton;
    public final LinearLayout container;
    public final CustomTextView label;
    public final CheckBox maleButton;


    protected CheckboxRowBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox femaleButton
        , LinearLayout container
        , CustomTextView label
        , CheckBox maleButton
    ) {
            super(bindingComponent, root, localFieldCount);
        this.femaleButton = femaleButton;
        this.container = container;
        this.label = label;
        this.maleButton = maleButton;
    }

    }
