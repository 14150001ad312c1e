/*
 * Binds the favourite and nearest stores layout as a concrete NestedRecyclerBinding that only
 * looks views up, with no bound values. mapBindings fills nine slots: 1 to 8 come from the id
 * table and 0 is the root FrameLayout, which the base class receives as contentFrame. The
 * constructor then clears that view's tag and registers the binding on the root. invalidateAll
 * sets the dirty flag and executeBindings clears it; executeBindings has no other work to do.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public class FavStoresBinding extends NestedRecyclerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scrollView, 1);
        VIEW_IDS.put(com.jd.vallario.R.id.content_layout, 2);
        VIEW_IDS.put(com.jd.vallario.R.id.header_fav_stores, 3);
        VIEW_IDS.put(com.jd.vallario.R.id.fav_stores_recycler_view, 4);
        VIEW_IDS.put(com.jd.vallario.R.id.header_nearest_stores, 5);
        VIEW_IDS.put(com.jd.vallario.R.id.nearest_stores_button, 6);
        VIEW_IDS.put(com.jd.vallario.R.id.nearest_stores_recycler_view, 7);
        VIEW_IDS.put(com.jd.vallario.R.id.progress_layout, 8);
    }

    private long mDirtyFlags = -1L;

    public FavStoresBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private FavStoresBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor decides which field each argument lands in. Slot 0 goes in the
        // FrameLayout position, and the contentFrame access below relies on the base class storing
        // it there.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[5]
            , (FrameLayout) bindings[0]
            , (CustomButton) bindings[6]
            , (RecyclerView) bindings[7]
            , (LoadingProgressView) bindings[8]
            , (NestedScrollView) bindings[1]
            );
        this.contentFrame.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings pass, because invalidateAll
        // leaves bit 1 set and nothing else in this class changes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
