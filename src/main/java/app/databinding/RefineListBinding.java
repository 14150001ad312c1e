/*
 * Binds the refine list screen. A RelativeLayout root holds a scroll view with a selected-filters
 * header, a chip group of selected facets and the avaiable_facet_list RecyclerView, plus an
 * empty-state text, a bottom bar with clear and apply buttons, and a loader. mapBindings resolves
 * these into twelve slots that the constructor passes to RefineBinding, and the root stays
 * private. There are no variables or observed fields, so the single dirty bit tracks only the
 * pending first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jd.vallario.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RefineListBinding extends RefineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Indices 1 to 11 here line up with the casts in the private constructor, and index 0 is
        // the root. The scrollView id uses the fully qualified R class and the rest use the
        // imported one; both name the same class.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.refine_list_container, 1);
        viewIds.put(com.jd.vallario.R.id.scrollView, 2);
        viewIds.put(R.id.selected_filters_header, 3);
        viewIds.put(R.id.selected_facet_list, 4);
        viewIds.put(R.id.avaiable_facet_list, 5);
        viewIds.put(R.id.refine_list_empty, 6);
        viewIds.put(R.id.divider, 7);
        viewIds.put(R.id.refine_bottom_bar, 8);
        viewIds.put(R.id.refine_list_clear_button, 9);
        viewIds.put(R.id.refine_list_apply_button, 10);
        viewIds.put(R.id.refine_list_loader, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout5;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public RefineListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }

    private RefineListBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 5 comes first and the header from slot 3 comes last. The
        // order follows the superclass parameters, so each cast must keep its type at its
        // position.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jd.vallario.util.CustomButton) bindings[10]
            , (com.jd.vallario.util.CustomButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.jd.vallario.util.CustomTextView) bindings[6]
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (com.jd.vallario.util.CustomTextView) bindings[3]
            );
        // The root is the only view this class keeps itself.
        this.rootLayout5 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 replaces the all-ones start value, and executeBindings sets
                // it back to zero.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing the value.
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind; no view properties are set here.
            mDirtyFlags = 0;
        }
    }
}
