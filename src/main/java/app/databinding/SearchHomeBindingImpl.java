/*
 * Wires a search home screen layout (trending, recent, recently viewed and results lists, a scroll
 * view and a loader) to typed fields, and accepts a live search view model. executeBindings reads
 * nothing from that model and no observable is registered, so a binding pass only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class SearchHomeBindingImpl extends LiveSearchBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven slots: slot 0 is the root ConstraintLayout, the only view found by tag, and slots
        // 1 to 10 are found by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_home_scroll_view, 1);
        sViewsWithIds.put(R.id.search_home_container, 2);
        sViewsWithIds.put(R.id.search_trending_container, 3);
        sViewsWithIds.put(R.id.trending_recycler, 4);
        sViewsWithIds.put(R.id.search_recent_container, 5);
        sViewsWithIds.put(R.id.recent_recycler, 6);
        sViewsWithIds.put(R.id.search_recent_products_container, 7);
        sViewsWithIds.put(R.id.search_recently_viewed_products_recycler, 8);
        sViewsWithIds.put(R.id.results_recycler, 9);
        sViewsWithIds.put(R.id.search_loader_container, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing is registered for change tracking.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending, so hasPendingBindings is true until the first pass clears it.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; the views keep whatever the layout and callers give them.
            mDirtyFlags = 0;
        }
    }
    /**
     * Sets the variable value
     * @param variableId variable id
     * @param variable variable value
     * @return true if the value was set, false if there was no variable in the component with the given variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false; a value of another type
        // fails the cast.
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.search.LiveSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jd.vallario.ui.search.LiveSearchViewModel ViewModel) {
        // Only stores the reference. No flag is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.viewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Apart from the initial value, 0x2 is the only bit this binding sets; any
                // non-zero value just means a pass is due.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots registered there is nothing to route, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
