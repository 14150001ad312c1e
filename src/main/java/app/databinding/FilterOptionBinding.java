/*
 * Binds a filter option row made of a CheckBox and a CustomTextView inside a ConstraintLayout
 * container, with no variables or observable fields. The public constructor maps the root's view
 * tree into a three-slot array, and the private one passes the slots to
 * ChildFacetValueListItemBinding. After that, the dirty flag only tracks whether a rebind has been
 * requested and run; executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public class FilterOptionBinding extends ChildFacetValueListItemBinding {

    // Included layouts to bind, or null when there are none.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes2;

    // Maps view ids to their index in the bindings array.
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes2 = null;
        sViewIds = new SparseIntArray();
        // Each id must match the id on the view in the inflated layout, or the slot stays null.
        sViewIds.put(R.id.checkbox, 1);
        sViewIds.put(com.jd.vallario.R.id.value_name, 2);
    }
    /**
     * Starts with all bits set, so the row counts as pending until the first executeBindings; the
     * constructor's invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags2 = -1L;

    public FilterOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the tagged root container, and indexes 1 and 2 come from
        // sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes2, sViewIds));
    }
    private FilterOptionBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (CustomTextView) bindings[2]
        );
        // Clears the tag that the mapping step read from the root container, so it doesn't stay on
        // the view.
        this.facetValueContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags2 = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id is reported as set, so callers never get false here.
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
            mDirtyFlags2 = 0;
        }
    }
}
