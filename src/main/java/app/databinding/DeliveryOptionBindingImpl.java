/*
 * Concrete binding for the delivery option row, built on TextImageItemBinding. The id table
 * assigns slots 1 to 4 to the logo, name, address and distance views. The private constructor
 * casts those slots into the parent's fields and keeps the root LinearLayout from slot 0 in
 * mboundView0. The binding has no variables, so the dirty flag only marks that one pass of
 * executeBindings is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jd.vallario.R;

public class DeliveryOptionBindingImpl extends TextImageItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indexes the private constructor reads; a mismatch
        // would give a ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.delivery_option_fascia_logo, 1);
        sViewsWithIds.put(R.id.delivery_option_name, 2);
        sViewsWithIds.put(R.id.delivery_option_address, 3);
        sViewsWithIds.put(R.id.delivery_option_distance, 4);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public DeliveryOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliveryOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order: address (3), distance (4),
        // logo (1), then name (2).
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomTextView) bindings[3]
            , (com.jd.vallario.util.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.jd.vallario.util.CustomTextView) bindings[2]
            );
        // The root is held here and not in the parent because the parent has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it replaces the all-ones starting value before a
                // rebind is requested.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, because no variables exist.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
