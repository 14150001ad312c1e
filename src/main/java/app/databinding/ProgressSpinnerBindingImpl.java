/*
 * Binds a paging progress layout whose only located child is a grey progress spinner; with no
 * bound expressions it keeps just the dirty-flag bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.ProgressSpinnerGrey;

public class ProgressSpinnerBindingImpl extends PagingLoadingProgressViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The spinner takes slot 1; the root constraint layout is slot 0 and is kept privately.
        sViewsWithIds.put(R.id.progressSpinner, 1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits set: a pass is pending until the first one runs.
     */
    private long mDirtyFlags = -1L;

    public ProgressSpinnerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the spinner.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object object, int field) {
        // Nothing is observed, so no field ever makes this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Accepts any id without storing it.
        return true;
    }

    private ProgressSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The spinner goes to the superclass, the root is kept here with its
        // tag cleared, and invalidateAll schedules the first pass.
        super(bindingComponent, root, 0, (ProgressSpinnerGrey) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
