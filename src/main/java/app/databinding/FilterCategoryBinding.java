/*
 * Binds a layout that holds a name text, a close button image and a category list to the fields of
 * FacetListItemBinding. It has no variables and no observed fields, so the only work after
 * construction is to mark itself dirty and then clear that flag when bindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public class FilterCategoryBinding extends FacetListItemBinding  {

    @Nullable
    private static final IncludedLayouts includes;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root
     * layout and is not in this map.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        includes = null;
        viewIdMap.put(R.id.filter_category_name, 1);
        viewIdMap.put(R.id.close_button, 2);
        viewIdMap.put(R.id.category_container, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public FilterCategoryBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: the root in slot 0 plus the three mapped views in
        // slots 1 to 3.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, includes, viewIdMap));
    }

    private FilterCategoryBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Local field count 0 means nothing in this layout is observed, so onFieldChange never has
        // a field to report.
        super(_bindingComponent, _root, 0
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag first, so that setRootTag can store this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Any non-zero value keeps hasPendingBindings true until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set and stores nothing, since this binding keeps no variables.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
