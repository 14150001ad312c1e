/*
 * Concrete binding for a layout whose only view is a CustomButton, which is also the root and
 * becomes the parent's searchTermButton. With no id table, mapBindings finds the button through
 * its binding tag, and the constructor then clears that tag. There are no variables, so the single
 * dirty bit only marks one empty rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SingleButtonBindingImpl extends QuickFineButtonBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * A null table means no view is looked up by id; the single slot is the root.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public SingleButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, for the root button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root and the only bound view are the same object.
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomButton) bindings[0]
            );
        this.searchTermButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding has.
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
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns true and nothing is stored, because no variables exist.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
