/*
 * Binds a layout whose only view is a RecyclerView, which is also its root, to
 * SingleRecyclerBaseBinding. With no id map and no includes, mapBindings fills one slot, the root,
 * and the constructor passes it up as recyclerView. Nothing is observed, so a pass only clears
 * pendingChanges, which invalidateAll sets to 1 and executeBindings resets to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SingleRecyclerBinding extends SingleRecyclerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    private static final SparseIntArray viewIdMap = null;

    private long pendingChanges = -1;

    public SingleRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, 
        		includeLayouts, viewIdMap));
    }

    private SingleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );

        // Clears the tag that mapBindings read on the root before setRootTag stores the binding on
        // that view.
        recyclerView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingChanges = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingChanges != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingChanges = 0;
        }
    }

}
