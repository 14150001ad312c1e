/*
 * Binds a returns content layout rooted at a FrameLayout. It maps a progress spinner, a
 * not-available text, a scroll view, a content layout and a returns text into slots 1 to 5. There
 * are no variables or observables, so the dirty flag only records whether a first pass is pending.
 * executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class ReturnsBinding extends ContentLoaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Every child is looked up by id, and the root takes slot 0, so mapBindings fills 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressSpinner, 1);
        sViewsWithIds.put(R.id.not_available, 2);
        sViewsWithIds.put(com.jd.vallario.R.id.scrollView, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.returns_text, 5);
    }

    public ReturnsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReturnsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order: 4 (content
        // layout), 2, 1, 5, then 3 (scroll view). A local field count of 0 means no observable is
        // ever registered.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (com.jd.vallario.util.CustomTextView) bindings[2]
                , (com.jd.vallario.ui.ProgressSpinnerGrey) bindings[1]
                , (com.jd.vallario.util.CustomTextView) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[3]);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until the first pass clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any id as set while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
}
