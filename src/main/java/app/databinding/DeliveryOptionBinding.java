/*
 * Builds the binding for a delivery option list item. viewsWithIds maps eleven ids to slots 1 to
 * 11, and mapBindings fills a 12-slot array from the inflated root. The private constructor passes
 * slots 1 to 11 to DeliveryOptionListItemBinding in the order its constructor expects and keeps
 * slot 0, the RelativeLayout root, in this class. No variables or observed fields exist, so the
 * dirty mask is the only state: invalidateAll sets 0x1 and schedules a rebind, hasPendingBindings
 * tests the mask, and executeBindings clears it.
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

@SuppressWarnings("unchecked")
public class DeliveryOptionBinding extends DeliveryOptionListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each slot number here must match the index cast in the constructor. For example, the
        // CheckBox with id delivery_option_selected is slot 1 and arrives as bindings[1], the last
        // argument.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.delivery_option_selected, 1);
        viewsWithIds.put(R.id.delivery_option_details_container, 2);
        viewsWithIds.put(R.id.delivery_option_name, 3);
        viewsWithIds.put(R.id.delivery_option_price, 4);
        viewsWithIds.put(R.id.delivery_option_description, 5);
        viewsWithIds.put(R.id.delivery_option_expedited_delivery_container, 6);
        viewsWithIds.put(R.id.delivery_option_expedited_delivery_vendor_logo, 7);
        viewsWithIds.put(R.id.delivery_option_expedited_delivery_driver_notes_input_container, 8);
        viewsWithIds.put(R.id.delivery_option_expedited_delivery_note_description, 9);
        viewsWithIds.put(R.id.delivery_option_expedited_delivery_note_input, 10);
        viewsWithIds.put(R.id.delivery_option_expedited_delivery_note_counter, 11);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DeliveryOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 12 covers the root in slot 0 plus the eleven id slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private DeliveryOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. A reordered cast
        // would bind the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jd.vallario.util.CustomTextView) bindings[11]
            , (com.jd.vallario.util.CustomTextView) bindings[9]
            , (com.jd.vallario.util.CustomEditText) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.jd.vallario.util.CustomTextView) bindings[3]
            , (com.jd.vallario.util.CustomTextView) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            );
        // mapBindings stores the root view in slot 0. Its binding tag is cleared once it has been
        // found.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, because this layout declares no
        // variables.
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
            // A pass only resets the mask to zero; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
