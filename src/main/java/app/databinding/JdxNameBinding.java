/*
 * Concrete binding for a name input layout: a root LinearLayout holding a TextInputLayout with a
 * custom edit text, all passed to the TextInputBinding superclass. Construction maps the views,
 * clears the root's binding tag, stores the binding on the root view and schedules a rebind. That
 * rebind has no expressions and just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.R;
import com.jd.vallario.util.CustomEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class JdxNameBinding extends TextInputBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.jdx_first_name, 1);
        viewsWithIds.put(R.id.jdx_first_name_edit_text, 2);
    }

    private long dirtyFlags = -1L;

    public JdxNameBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3: index 0 is the root, and indices 1 and 2 come from the two ids in viewsWithIds;
        // an id missing from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private JdxNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputLayout) bindings[1],
                (CustomEditText) bindings[2], (LinearLayout) bindings[0]);
        // Clears the binding tag on the superclass's layout view, which the runtime used to find
        // the root while mapping.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
