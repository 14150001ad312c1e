/*
 * Builds the binding for the product listing layout, which includes two child layouts. The static
 * block declares where each include sits, mapBindings fills a 21-slot array with views and child
 * bindings, and the private constructor passes them to ProductListingBinding and registers
 * filterPanel and sortPanel as contained bindings. From then on, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to both children. A
 * three-bit dirty mask tracks work: invalidateAll sets 0x4, and bits 0x1 and 0x2 are set when the
 * included retry and quick refine bindings report a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jd.vallario.R;

@SuppressWarnings("unchecked")
public class FragmentProductListBinding extends ProductListingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // 21 is the slot count, matching the size passed to mapBindings. The view in slot 1 holds
        // the quick_refine_header include, whose binding lands in slot 3. The view in slot 2 holds
        // retry_no_connection_layout, which is bound in slot 4.
        includes = new ViewDataBinding.IncludedLayouts(21);
        includes.setIncludes(1, new String[]{"quick_refine_header"}, new int[]{3}, new int[]{R.layout.quick_refine_header});
        includes.setIncludes(2, new String[]{"retry_no_connection_layout"}, new int[]{4}, new int[]{R.layout.retry_no_connection_layout});
        viewsWithIds = new SparseIntArray();
        // Slots 5 to 20 are found by id. Slots 0 to 4 come from tags and the include table above.
        viewsWithIds.put(R.id.product_list_coordinatorLayout, 5);
        viewsWithIds.put(R.id.product_list_header, 6);
        viewsWithIds.put(R.id.product_list_info, 7);
        viewsWithIds.put(R.id.product_list_summary_name, 8);
        viewsWithIds.put(R.id.product_list_summary_results, 9);
        viewsWithIds.put(R.id.product_list_grid_toggle, 10);
        viewsWithIds.put(R.id.refine_layout, 11);
        viewsWithIds.put(R.id.sort_spinner, 12);
        viewsWithIds.put(R.id.filter_button, 13);
        viewsWithIds.put(R.id.product_list_loading_screen, 14);
        viewsWithIds.put(R.id.product_list_grid_view_frame, 15);
        viewsWithIds.put(R.id.product_list_grid_view, 16);
        viewsWithIds.put(R.id.product_list_loading_container_transparent, 17);
        viewsWithIds.put(R.id.product_list_header_shadow, 18);
        viewsWithIds.put(R.id.right_drawer, 19);
        viewsWithIds.put(R.id.refine_drawer, 20);
    }
    private long mDirtyFlags = -1L;

    public FragmentProductListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }
    private FragmentProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is the retry layout and field 1 is the quick
        // refine header, matching onFieldChange. Slot 3 is cast to RecyclerContainerBinding and
        // slot 4 to ButtonContainerBinding.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.jd.vallario.util.CustomButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ToggleButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (com.jd.vallario.ui.customviews.TransparentLoadingProgressView) bindings[17]
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jd.vallario.util.CustomTextView) bindings[8]
            , (com.jd.vallario.util.CustomTextView) bindings[9]
            , (RecyclerContainerBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (ButtonContainerBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Spinner) bindings[12]
            );
        this.appBarLayout.setTag(null);
        this.drawerLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        // Both child bindings are registered before the first invalidateAll, which calls into
        // filterPanel and sortPanel and so needs them non-null.
        this.setContainedBinding(this.filterPanel);
        this.setContainedBinding(this.sortPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; the lower bits 0x1 and 0x2 belong to the two
                // included bindings.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so each schedules its own pass instead of keeping
        // stale views.
        filterPanel.invalidateAll();
        sortPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here. The children are checked only after
        // this binding's own mask is found to be zero.
        if (filterPanel.hasPendingBindings()) {
            return true;
        }
        if (sortPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the children observe LiveData with the same owner as this binding.
        filterPanel.setLifecycleOwner(lifecycleOwner);
        sortPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the included binding. Any other id returns false and leaves the
        // mask unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeRetryLayout((ButtonContainerBinding) object, fieldId);
            case 1 :
                return onChangeQuickRefineHeader((RecyclerContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRetryLayout(ButtonContainerBinding RetryLayout, int fieldId) {
        // fieldId 0 is the library's id for all properties, and only that id marks bit 0x1; a
        // change to a single property is ignored. For example, a mask of 0x4 becomes 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickRefineHeader(RecyclerContainerBinding QuickRefineHeader, int fieldId) {
        // Same rule with bit 0x2: after invalidateAll, a whole-object change turns 0x4 into 0x6
        // until executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of both children now, after this binding's own mask has been
        // cleared.
        executeBindingsOn(filterPanel);
        executeBindingsOn(sortPanel);
    }
}
