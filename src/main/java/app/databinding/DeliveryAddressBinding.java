/*
 * Binds the delivery-address layout to its views and holds no data variables. The public
 * constructor asks mapBindings to walk the root and fill a 52-slot array, using sViewsWithIds to
 * place each view id in its slot. The private constructor hands those slots to
 * DeliveryAddressTopControlBinding in that superclass's parameter order, keeps slot 0 as the root
 * FrameLayout and calls invalidateAll. With no variables or observed fields, dirtyFlags only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomAutoCompleteTextView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

public class DeliveryAddressBinding extends DeliveryAddressTopControlBinding {

    /**
     * Null, so mapBindings is given no included-layout table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, from 1 to 51, leaving slot 0 for
        // the root. The private constructor reads slots by these numbers, so a renumbered entry
        // must be matched there. Example: R.id.address_1_saved goes to 44, and bindings[44] is the
        // first CustomTextView passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_top_controls, 1);
        sViewsWithIds.put(R.id.delivery_address_spinner_title, 2);
        sViewsWithIds.put(R.id
                .delivery_address_country_spinner_container, 3);
        sViewsWithIds.put(R.id.delivery_address_country_spinner, 4);
        sViewsWithIds.put(R.id.delivery_postcode_lookup_container, 5);
        sViewsWithIds.put(R.id.delivery_postcode_lookup_extra, 6);
        sViewsWithIds.put(R.id.delivery_postcode_lookup, 7);
        sViewsWithIds.put(R.id.delivery_address_lookup_postcode, 8);
        sViewsWithIds.put(R.id.delivery_address_lookup_button, 9);
        sViewsWithIds.put(R.id
                .delivery_address_spinner_container, 10);
        sViewsWithIds.put(R.id.delivery_address_spinner_border_container, 11);
        sViewsWithIds.put(R.id.delivery_address_spinner, 12);
        sViewsWithIds.put(R.id.delivery_address_manual_button_container, 13);
        sViewsWithIds.put(R.id.delivery_address_manual_button, 14);
        sViewsWithIds.put(R.id.delivery_address_new_button_container, 15);
        sViewsWithIds.put(R.id.delivery_address_new_button, 16);
        sViewsWithIds.put(R.id
                .delivery_address_predictive_container, 17);
        sViewsWithIds.put(R.id
                .delivery_address_predictive_input, 18);
        sViewsWithIds.put(R.id
                .delivery_address_predictive_input_manual_button, 19);
        sViewsWithIds.put(R.id.address_edit_container, 20);
        sViewsWithIds.put(R.id.address_input_first_name_container, 21);
        sViewsWithIds.put(R.id.address_input_first_name, 22);
        sViewsWithIds.put(R.id
                .address_input_last_name_container, 23);
        sViewsWithIds.put(R.id.address_input_last_name, 24);
        sViewsWithIds.put(R.id
                .address_input_address1_layout, 25);
        sViewsWithIds.put(R.id.address_input_address_1, 26);
        sViewsWithIds.put(R.id
                .address_input_address2_layout, 27);
        sViewsWithIds.put(R.id.address_input_address_2, 28);
        sViewsWithIds.put(R.id
                .address_input_town_layout, 29);
        sViewsWithIds.put(R.id.address_input_town, 30);
        sViewsWithIds.put(R.id
                .address_input_county_container, 31);
        sViewsWithIds.put(R.id.address_input_county, 32);
        sViewsWithIds.put(R.id
                .address_input_county_spinner_container, 33);
        sViewsWithIds.put(R.id.address_input_county_spinner, 34);
        sViewsWithIds.put(R.id.address_input_postcode_container, 35);
        sViewsWithIds.put(R.id
                .address_input_postcode_layout, 36);
        sViewsWithIds.put(R.id.address_input_postcode, 37);
        sViewsWithIds.put(R.id.address_input_action_button, 38);
        sViewsWithIds.put(R.id.address_clear_button, 39);
        sViewsWithIds.put(R.id.address_continue_button, 40);
        sViewsWithIds.put(R.id.large_address_continue_button, 41);
        sViewsWithIds.put(R.id
                .address_closed_container, 42);
        sViewsWithIds.put(R.id.address_name_saved, 43);
        sViewsWithIds.put(R.id.address_1_saved, 44);
        sViewsWithIds.put(R.id.address_2_saved, 45);
        sViewsWithIds.put(R.id.address_town_saved, 46);
        sViewsWithIds.put(R.id.address_county_saved, 47);
        sViewsWithIds.put(R.id.address_postcode_saved, 48);
        sViewsWithIds.put(R.id
                .address_country_saved, 49);
        sViewsWithIds.put(R.id.address_closed_edit_button, 50);
        sViewsWithIds.put(R.id
                .address_progress_container, 51);
    }

    /**
     * Root FrameLayout from slot 0, held here; the superclass arguments use slots 1 to 51, each
     * exactly once.
     */
    private final FrameLayout rootView;
    /**
     * Starts as -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings pass clears it.
     */
    private long dirtyFlags = -1L;

    /**
     * 52 is the slot count: slots 1 to 51 from sViewsWithIds plus slot 0 for the root. A new view
     * id mapped above 51 would need a larger count.
     */
    public DeliveryAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds)
        );
    }

    /**
     * Reports every variableId as set yet stores nothing, as this binding holds no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Writes no view values; it only resets the flag so hasPendingBindings turns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Returns false for every change, matching the 0 observable fields declared to the superclass.
     */
    @Override
    protected boolean onFieldChange(int index, Object object, int value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value marks a pending rebind; requestRebind then schedules executeBindings.
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    private DeliveryAddressBinding(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {

        // The 0 passed third is the count of observable local fields. The other arguments are
        // slots in the superclass's parameter order, not slot order: the first two are slots 44
        // and 45, and slot 1, address_top_controls, comes well after them.
        super(
                bindingComponent,
                root,
                0,
                (CustomTextView) bindings[44],
                (CustomTextView) bindings[45],
                (CustomButton) bindings[39],
                (LinearLayout) bindings[42],
                (CustomButton) bindings[50],
                (CustomButton) bindings[40],
                (CustomTextView) bindings[49],
                (CustomTextView) bindings[47],
                (LinearLayout) bindings[20],
                (CustomButton) bindings[38],
                (CustomEditText) bindings[26],
                (TextInputLayout) bindings[25],
                (CustomEditText) bindings[28],
                (TextInputLayout) bindings[27],
                (CustomEditText) bindings[32],
                (TextInputLayout) bindings[31],
                (Spinner) bindings[34],
                (LinearLayout) bindings[33],
                (CustomEditText) bindings[22],
                (TextInputLayout) bindings[21],
                (CustomEditText) bindings[24],
                (TextInputLayout) bindings[23],
                (CustomEditText) bindings[37],
                (RelativeLayout) bindings[35],
                (TextInputLayout) bindings[36],
                (CustomEditText) bindings[30],
                (TextInputLayout) bindings[29],
                (CustomTextView) bindings[43],
                (CustomTextView) bindings[48],
                (LoadingProgressView) bindings[51],
                (LinearLayout) bindings[1],
                (CustomTextView) bindings[46],
                (Spinner) bindings[4],
                (LinearLayout) bindings[3],
                (CustomButton) bindings[9],
                (CustomEditText) bindings[8],
                (CustomButton) bindings[14],
                (RelativeLayout) bindings[13],
                (CustomButton) bindings[16],
                (RelativeLayout) bindings[15],
                (LinearLayout) bindings[17],
                (CustomAutoCompleteTextView) bindings[18],
                (CustomButton) bindings[19],
                (Spinner) bindings[12],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[10],
                (CustomTextView) bindings[2],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[6],
                (CustomButton) bindings[41]
        );
        // mapBindings puts the root in slot 0; the cast throws ClassCastException if the layout
        // root is not a FrameLayout.
        this.rootView = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, before setRootTag stores this binding
        // on root.
        this.rootView.setTag(null);

        setRootTag(root);

        // Sets the pending flag and requests a rebind, so hasPendingBindings is true as soon as
        // the binding is built.
        invalidateAll();
    }
}
