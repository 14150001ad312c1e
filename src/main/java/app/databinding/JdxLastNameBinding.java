/*
 * Connects a TextInputLayout, a CustomEditText and their LinearLayout container to the fields of
 * CustomEditTextBinding, with no variables and no observed fields. The constructor maps three
 * slots, passes them on, clears the container's tag and requests one pass. executeBindings only
 * clears the pending bit, so the views keep the state the layout gave them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class JdxLastNameBinding extends CustomEditTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The input layout goes to slot 1 and the edit text to slot 2; slot 0, the container, is
        // located without an id.
        sViewsWithIds.put(com.jd.vallario.R.id.jdx_last_name, 1);
        sViewsWithIds.put(com.jd.vallario.R.id.jdx_last_name_edit_text, 2);
    }

    private long mDirtyFlags = -1;

    public JdxLastNameBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private JdxLastNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the arguments follow the base parameter order, with slot 0 passed
        // last.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.jd.vallario.util.CustomEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The container is the only view located without an id, so it is the only tag cleared.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
