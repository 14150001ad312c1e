/*
 * Maps the country-selection layout's five identified views into slots 1 to 5 and its root
 * ConstraintLayout into slot 0. It then hands all six to StartupCountrySelectorBinding in that
 * class's parameter order. The dirty flag is set by invalidateAll and cleared by executeBindings
 * under this object's lock. No variables or observed fields are bound, so clearing the flag is all
 * a rebind does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jd.vallario.R;

public class CountrySelectionBindingImpl extends StartupCountrySelectorBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 5, so the constructor sizes the array at 6, the highest slot plus
        // one.
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.continue_button, 4);
        sViewsWithIds.put(R.id.country_recycler_view, 5);
    }

    /**
     * Holds -1 until invalidateAll sets it to 1. Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public CountrySelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CountrySelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order. Slot 4, the continue button,
        // comes first, and slot 0, the root layout, comes fourth.
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            , (com.jd.vallario.util.CustomTextView) bindings[3]
            );
        // rootLayout is the slot 0 view stored by the superclass. It is absent from the id map, so
        // its tag is cleared here after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
