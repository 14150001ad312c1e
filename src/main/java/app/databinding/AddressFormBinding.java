/*
 * Turns an inflated billing address layout into an AddressFormBindingBase. mapBindings walks the
 * view tree once, putting the root in slot 0 and each id from the static table into its slot. The
 * constructor then passes slots 0 to 18 to the base in that order. Nothing is bound to data, so
 * invalidateAll only sets the flag that the next pass clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

/**
 * Binds layout_jdx_unlimited_billing_input: the billing address part of the loyalty club account form.
 */
public class AddressFormBinding extends AddressFormBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the view's slot in the array from mapBindings and must match the index
        // cast in the private constructor. For example, town_edit_text goes to slot 15, which
        // becomes townEditText.
        sViewsWithIds.put(R.id.country_spinner, 1);
        sViewsWithIds.put(R.id.postcode_container, 2);
        sViewsWithIds.put(R.id.postcode_lookup_info, 3);
        sViewsWithIds.put(R.id.lookup_postcode_edit_text, 4);
        sViewsWithIds.put(R.id.find_address_button, 5);
        sViewsWithIds.put(R.id.enter_address_manually_button, 6);
        sViewsWithIds.put(R.id.postcode_results_container, 7);
        sViewsWithIds.put(R.id.address_spinner_container, 8);
        sViewsWithIds.put(R.id.address_options_spinner, 9);
        sViewsWithIds.put(R.id.predictive_address_search, 10);
        sViewsWithIds.put(R.id.enter_postcode_manually_button, 11);
        sViewsWithIds.put(R.id.address_entry_container, 12);
        sViewsWithIds.put(R.id.address_line1_edit_text, 13);
        sViewsWithIds.put(R.id.address_line2_edit_text, 14);
        sViewsWithIds.put(R.id.town_edit_text, 15);
        sViewsWithIds.put(R.id.county_edit_text, 16);
        sViewsWithIds.put(R.id.postcode_edit_text, 17);
        sViewsWithIds.put(R.id.clear_address_button, 18);
    }

    /** Bit 0 marks a full rebind. */
    private long mDirtyFlags = -1;

    public AddressFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots are the root plus the eighteen ids in the table above, so adding an id
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The casts run in slot order, and a view of
        // another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jd.vallario.util.CustomTextView) bindings[3]
            , (com.jd.vallario.util.CustomEditText) bindings[4]
            , (com.jd.vallario.util.CustomButton) bindings[5]
            , (com.jd.vallario.util.CustomButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (com.jd.vallario.util.CustomAutoCompleteTextView) bindings[10]
            , (com.jd.vallario.util.CustomButton) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.jd.vallario.util.CustomEditText) bindings[13]
            , (com.jd.vallario.util.CustomEditText) bindings[14]
            , (com.jd.vallario.util.CustomEditText) bindings[15]
            , (com.jd.vallario.util.CustomEditText) bindings[16]
            , (com.jd.vallario.util.CustomEditText) bindings[17]
            , (com.jd.vallario.util.CustomButton) bindings[18]
            );
        this.container.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Replaces the -1 that the flag field starts with by 1, leaving one pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written and read under this binding's lock, here and in hasPendingBindings
        // and executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first pass clears the flag.
            return mDirtyFlags != 0;
        }
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change is tracked.
        return false;
    }

    /** Nothing is bound: a pass only clears the dirty flag. */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
