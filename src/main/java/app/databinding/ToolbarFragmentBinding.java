/*
 * Binds the store details activity layout. mapBindings fills a three-slot array: the root
 * CoordinatorLayout (slot 0), the fragment container (slot 1) and the toolbar (slot 2). All three
 * go to the base class, so this class holds no view field of its own. The layout has no variables
 * and no observed fields, so the only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

/**
 * Binds activity_store_detail: the store details activity, a toolbar over the frame that holds its fragment.
 */
public class ToolbarFragmentBinding extends CoordinatorToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    /** Bit 0 marks a full rebind. */
    private long mDirtyFlags = -1;

    public ToolbarFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the fragment container at 1 and the toolbar at 2, matching
        // the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root reaches the base class as its coordinatorLayout field. That is why the tag is
        // cleared through that field below rather than through a local one.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a pass, so the new binding reports pending work until the pass
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Nothing is bound: a pass only clears the dirty flag. */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
