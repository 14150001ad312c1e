/*
 * Pairs an editable text field with its label as final fields of a binding. A subclass supplies
 * both views through the constructor, and no inflate method is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

public abstract class TextEntryBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText editText;

    @NonNull
    public final CustomTextView labelText;

    protected TextEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomEditText editText, CustomTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.labelText = labelText;
    }
}
