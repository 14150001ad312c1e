/*
 * Builds the Klarna in-store binding from an inflated root: it maps the two views with ids into
 * slots and passes them to the base constructor. With no variables and no observed fields, a
 * binding pass only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout ActivityKlarnaInstoreBinding inflates: its views by id, and the view model, which no expression of
 * the layout reads.
 */
public class ActivityKlarnaInstoreBindingImpl extends ActivityKlarnaInstoreBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The number is the view's slot in the array that mapBindings returns. Slot 0 is the root,
        // so mapBindings is asked for three slots.
        sViewsWithIds.put(com.jd.vallario.R.id.toolbar, 1);
        sViewsWithIds.put(com.jd.vallario.R.id.klarna_instore_container_layout, 2);
    }

    public ActivityKlarnaInstoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityKlarnaInstoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The field starts at all ones, but this call from the constructor replaces that with
            // 1, so one pass is pending after construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
