/*
 * Wires the in-store try-on requests layout. The constructor maps 24 view slots and passes slots 1
 * to 23 to InstoreTryOnRequestsFragmentBinding by position, keeping the RelativeLayout root in
 * slot 0 for itself. The layout binds no variables and observes no fields, so the dirty flags only
 * record the full refresh from invalidateAll, and executeBindings just clears it.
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

public class InstoreTryOnBinding extends InstoreTryOnRequestsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;

        // Every view except the root in slot 0 is located by id.
        sViewsWithIds = new SparseIntArray();
        // CHECKSTYLE:OFF
        sViewsWithIds.put(R.id.instore_tryon_requests_main, 1);
        sViewsWithIds.put(R.id.instore_tryon_central_divider, 2);
        sViewsWithIds.put(R.id.instore_tryon_left_divider, 3);
        sViewsWithIds.put(R.id.instore_tryon_right_divider, 4);
        sViewsWithIds.put(R.id.instore_try_on_title, 5);
        sViewsWithIds.put(R.id.instore_try_on_instruction, 6);
        sViewsWithIds.put(R.id.instore_try_on_nested_scroll_view, 7);
        sViewsWithIds.put(R.id.instore_tryon_scroll_view_central_divider, 8);
        sViewsWithIds.put(R.id.instore_try_on_recycler_view, 9);
        sViewsWithIds.put(R.id.instore_try_on_search, 10);
        sViewsWithIds.put(R.id.instore_request_functions_space, 11);
        sViewsWithIds.put(R.id.instore_request_scan_background, 12);
        sViewsWithIds.put(R.id.instore_request_scan_image, 13);
        sViewsWithIds.put(R.id.instore_request_scan_text, 14);
        sViewsWithIds.put(R.id.instore_request_scan_group, 15);
        sViewsWithIds.put(R.id.instore_request_wishlist_background, 16);
        sViewsWithIds.put(R.id.instore_request_wishlist_image, 17);
        sViewsWithIds.put(R.id.instore_request_wishlist_text, 18);
        sViewsWithIds.put(R.id.instore_request_wishlist_group, 19);
        sViewsWithIds.put(R.id.instore_request_functions_bottom_space, 20);
        sViewsWithIds.put(R.id.tryon_requests_loading, 21);
        sViewsWithIds.put(R.id.back_button, 22);
        sViewsWithIds.put(R.id.scan_button, 23);
        // CHECKSTYLE:ON
    }

    public InstoreTryOnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots, indices 0 to 23. The count must cover the highest slot number above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    
    private InstoreTryOnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, matching onFieldChange, which handles none. Views are
        // matched to the parent's parameters by position, so the order of the casts must follow
        // its constructor.
        super(bindingComponent, root, 0, (android.widget.Space) bindings[20]
            , (android.widget.Space) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (com.jd.vallario.util.CustomTextView) bindings[14]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (com.jd.vallario.util.CustomTextView) bindings[18]
            , (com.jd.vallario.util.CustomTextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.jd.vallario.util.CustomTextView) bindings[10]
            , (com.jd.vallario.util.CustomTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            );
        // Sets every bit during construction; invalidateAll below replaces this with 0x1.
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit; it marks a requested full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only between an invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false for every change, so no field change here schedules a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // No view values are set; clearing the flags is the whole bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
