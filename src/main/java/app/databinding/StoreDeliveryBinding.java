/*
 * Wires the views of a store delivery section with a postcode lookup, a list of stores, a saved
 * address panel with an edit button and a progress container; it binds no data, with no variables
 * and no observed fields. The public constructor lets mapBindings fill a 19-slot array, slot 0
 * being the FrameLayout root and slots 1 to 18 the ids in viewIds. The private constructor casts
 * each slot and passes it to the superclass in that class's argument order, and every later pass
 * only clears the dirty flags.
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

public class StoreDeliveryBinding extends StoreDeliveryViewBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Each id's slot decides which cast in the private constructor receives it; for example
     * store_delivery_stores_list is slot 7, cast to ListView.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.order_details_store_delivery_title, 1);
        viewIds.put(R.id.store_delivery_postcode_lookup_container, 2);
        viewIds.put(R.id.postcode_input_layout, 3);
        viewIds.put(R.id.store_delivery_store_lookup_postcode, 4);
        viewIds.put(R.id.store_delivery_store_location_button, 5);
        viewIds.put(R.id.store_delivery_stores_list_container, 6);
        viewIds.put(R.id.store_delivery_stores_list, 7);
        viewIds.put(R.id.store_delivery_view_more_stores_button_container, 8);
        viewIds.put(R.id.store_delivery_view_more_stores_button, 9);
        viewIds.put(R.id.order_details_store_delivery_closed_container, 10);
        viewIds.put(R.id.order_details_store_delivery_address_1_saved, 11);
        viewIds.put(R.id.order_details_store_delivery_address_2_saved, 12);
        viewIds.put(R.id.order_details_store_delivery_address_town_saved, 13);
        viewIds.put(R.id.order_details_store_delivery_address_county_saved, 14);
        viewIds.put(R.id.order_details_store_delivery_address_postcode_saved, 15);
        viewIds.put(R.id.order_details_store_delivery_address_country_saved, 16);
        viewIds.put(R.id.order_details_store_delivery_closed_edit_button, 17);
        viewIds.put(R.id.order_details_store_delivery_progress_container, 18);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x1; either way
     * hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public StoreDeliveryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIds));
    }
    private StoreDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the six saved address views (slots 11, 12, 16,
        // 14, 15, 13) go first, then their container, edit button and progress container (10, 17,
        // 18), then the title and lookup views from slots 1 to 9; localFieldCount is 0.
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomTextView) bindings[11]
            , (com.jd.vallario.util.CustomTextView) bindings[12]
            , (com.jd.vallario.util.CustomTextView) bindings[16]
            , (com.jd.vallario.util.CustomTextView) bindings[14]
            , (com.jd.vallario.util.CustomTextView) bindings[15]
            , (com.jd.vallario.util.CustomTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.jd.vallario.util.CustomButton) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.jd.vallario.util.CustomButton) bindings[5]
            , (com.jd.vallario.util.CustomEditText) bindings[4]
            , (android.widget.ListView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.jd.vallario.util.CustomButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the root's layout tag after mapping.
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
            // There are no variables, so any id returns true with nothing stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags completes the pass and turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
