/*
 * Binds a search layout holding a single custom search view; with no bound expressions it only
 * locates views and keeps the dirty-flag bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomSearchView;

public class SearchViewBindingImpl extends SearchLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The search view is at slot 1; the root relative layout is slot 0.
        sViewsWithIds.put(R.id.searchview, 1);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits stay set until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public SearchViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // A pass only clears flags.
        synchronized (this) {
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
            // Bit 0 alone is enough to make hasPendingBindings true, and a rebind is requested.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object object, int field) {
        // No observables are registered, so nothing reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    private SearchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The search view goes to the superclass, the root is kept here with its tag cleared, and
        // then the first pass is scheduled.
        super(bindingComponent, root, 0, (CustomSearchView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
