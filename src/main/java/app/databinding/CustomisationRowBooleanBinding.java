/*
 * Exposes a check box, a label and an icon as typed fields of one inflated row, and inflates that
 * row from the customisation_row_boolean layout with either the default or a caller-supplied
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public abstract class CustomisationRowBooleanBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final CustomTextView label;
    public final ImageView icon;

    protected CustomisationRowBooleanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, CustomTextView label, ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.label = label;
        this.icon = icon;
    }

    /**
     * Shorthand that supplies whatever component is registered as the default with
     * DataBindingUtil.
     */
    public static CustomisationRowBooleanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the row comes back detached; the cast
     * holds only while the layout's binding class is this type or a subclass of it.
     */
    public static CustomisationRowBooleanBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (CustomisationRowBooleanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.customisation_row_boolean, null,
                false, bindingComponent);
    }
}
