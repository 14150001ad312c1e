/*
 * Binds the billing address form layout to typed view fields and evaluates no data expressions.
 * The public constructor has mapBindings walk the inflated tree into a 51-slot array, with slot 0
 * for the root frame and slots 1 to 50 for the views listed in viewsWithIds. The private
 * constructor then casts those slots into the superclass fields. invalidateAll, hasPendingBindings
 * and executeBindings share one dirty flag, but executeBindings only clears it, so the views get
 * their content from code that uses the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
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

/**
 * Extends the abstract binding that holds the view fields; this class supplies the slot mapping
 * and the rebinding lifecycle around it.
 */
public class BillingAddressControlBindingImpl extends BillingAddressControlBinding   {

    /**
     * Taken from slot 0 and kept here because it is not among the views passed to the superclass
     * constructor.
     */
    private final android.widget.FrameLayout frameRoot;

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes; static {
        includes = null;
    }

    /**
     * Maps each view id to its index in the bindings array. Every index must be unique and below
     * the 51 passed to mapBindings, and it must agree with the cast used for that slot in the
     * private constructor.
     */
    private static final android.util.SparseIntArray viewsWithIds; static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.address_top_controls, 1);
        viewsWithIds.put(R.id.billing_address_title, 2);
        viewsWithIds.put(R.id.billing_address_same_as_delivery_container, 3);
        viewsWithIds.put(R.id.billing_address_same_as_delivery_checkbox, 4);
        viewsWithIds.put(R.id.billing_chooser_country_spinner_container, 5);
        viewsWithIds.put(R.id.billing_chooser_country_spinner, 6);
        viewsWithIds.put(R.id.billing_postcode_lookup_container, 7);
        viewsWithIds.put(R.id.billing_postcode_lookup, 8);
        viewsWithIds.put(R.id.billing_chooser_lookup_postcode, 9);
        viewsWithIds.put(R.id.billing_chooser_lookup_button, 10);
        viewsWithIds.put(R.id.billing_address_manual_button, 11);
        viewsWithIds.put(R.id.billing_address_spinner_container, 12);
        viewsWithIds.put(R.id.billing_address_spinner_border_container, 13);
        viewsWithIds.put(R.id.billing_address_spinner, 14);
        viewsWithIds.put(R.id.billing_address_new_button, 15);
        viewsWithIds.put(R.id.billing_address_predictive_container, 16);
        viewsWithIds.put(R.id.billing_address_predictive_input, 17);
        viewsWithIds.put(R.id.billing_address_predictive_input_manual_button, 18);
        viewsWithIds.put(R.id.address_edit_container, 19);
        viewsWithIds.put(R.id.address_input_first_name_container, 20);
        viewsWithIds.put(R.id.address_input_first_name, 21);
        viewsWithIds.put(R.id.address_input_last_name_container, 22);
        viewsWithIds.put(R.id.address_input_last_name, 23);
        viewsWithIds.put(R.id.address_input_address1_layout, 24);
        viewsWithIds.put(R.id.address_input_address_1, 25);
        viewsWithIds.put(R.id.address_input_address2_layout, 26);
        viewsWithIds.put(R.id.address_input_address_2, 27);
        viewsWithIds.put(R.id.address_input_town_layout, 28);
        viewsWithIds.put(R.id.address_input_town, 29);
        viewsWithIds.put(R.id.address_input_county_container, 30);
        viewsWithIds.put(R.id.address_input_county, 31);
        viewsWithIds.put(R.id.address_input_county_spinner_container, 32);
        viewsWithIds.put(R.id.address_input_county_spinner, 33);
        viewsWithIds.put(R.id.address_input_postcode_container, 34);
        viewsWithIds.put(R.id.address_input_postcode_layout, 35);
        viewsWithIds.put(R.id.address_input_postcode, 36);
        viewsWithIds.put(R.id.address_input_action_button, 37);
        viewsWithIds.put(R.id.address_clear_button, 38);
        viewsWithIds.put(R.id.address_continue_button, 39);
        viewsWithIds.put(R.id.large_address_continue_button, 40);
        viewsWithIds.put(R.id.address_closed_container, 41);
        viewsWithIds.put(R.id.address_name_saved, 42);
        viewsWithIds.put(R.id.address_1_saved, 43);
        viewsWithIds.put(R.id.address_2_saved, 44);
        viewsWithIds.put(R.id.address_town_saved, 45);
        viewsWithIds.put(R.id.address_county_saved, 46);
        viewsWithIds.put(R.id.address_postcode_saved, 47);
        viewsWithIds.put(R.id.address_country_saved, 48);
        viewsWithIds.put(R.id.address_closed_edit_button, 49);
        viewsWithIds.put(R.id.address_progress_container, 50);
        }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from the moment the field is
     * initialised; the constructor's invalidateAll then narrows it to the single 0x1 bit.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings stores each view at its slot, finding the root by its binding tag and the others
     * by the ids above. The count 51 is slot 0 plus the fifty id slots.
     */
    public BillingAddressControlBindingImpl(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, includes, viewsWithIds));
        }
    private BillingAddressControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 43 comes first and slot 1 is thirty-first. Each cast must match the view
        // type at that slot, or construction throws ClassCastException. Swapping two slots of the
        // same type still compiles but binds the wrong view to a field: countrySpinner takes slot
        // 6, billing_chooser_country_spinner, and typeSpinner slot 33, the county spinner.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[43]
            , (CustomTextView) bindings[44]
            , (CustomButton) bindings[38]
            , (LinearLayout) bindings[41]
            , (CustomButton) bindings[49]
            , (CustomButton) bindings[39]
            , (CustomTextView) bindings[48]
            , (CustomTextView) bindings[46]
            , (LinearLayout) bindings[19]
            , (CustomButton) bindings[37]
            , (CustomEditText) bindings[25]
            , (TextInputLayout) bindings[24]
            , (CustomEditText) bindings[27]
            , (TextInputLayout) bindings[26]
            , (CustomEditText) bindings[31]
            , (TextInputLayout) bindings[30]
            , (Spinner) bindings[6]
            , (LinearLayout) bindings[32]
            , (CustomEditText) bindings[21]
            , (TextInputLayout) bindings[20]
            , (CustomEditText) bindings[23]
            , (TextInputLayout) bindings[22]
            , (CustomEditText) bindings[36]
            , (RelativeLayout) bindings[34]
            , (TextInputLayout) bindings[35]
            , (CustomEditText) bindings[29]
            , (TextInputLayout) bindings[28]
            , (CustomTextView) bindings[42]
            , (CustomTextView) bindings[47]
            , (LoadingProgressView) bindings[50]
            , (LinearLayout) bindings[1]
            , (CustomTextView) bindings[45]
            , (CustomButton) bindings[11]
            , (CustomButton) bindings[15]
            , (LinearLayout) bindings[16]
            , (CustomAutoCompleteTextView) bindings[17]
            , (CustomButton) bindings[18]
            , (CheckBox) bindings[4]
            , (RelativeLayout) bindings[3]
            , (Spinner) bindings[14]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[12]
            , (CustomTextView) bindings[2]
            , (Spinner) bindings[33]
            , (LinearLayout) bindings[5]
            , (CustomButton) bindings[10]
            , (CustomEditText) bindings[9]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[7]
            , (CustomButton) bindings[40]
            );
        // The root carries a binding tag for mapBindings to find it; clearing the tag once mapping
        // is done leaves the view's tag free for other use.
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);

        // Stores this binding as the root's tag so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);

        // Marks the binding dirty and schedules the first executeBindings pass, which clears the
        // flag again.
        invalidateAll();
        }

    /**
     * 0x1 is the only flag bit this binding uses. requestRebind schedules executeBindings for a
     * later frame rather than running it now, so several invalidations before that frame collapse
     * into one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use for writing,
     * so a write made on another thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
        }

    /**
     * The layout declares no variables to store: every id, known or not, gets true and the value
     * is dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    /**
     * No observable fields are registered, so no change can mark this binding dirty, and false is
     * returned for any id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            default:
                return false;
        }
    }

    /**
     * Nothing is bound from data. Clearing the flag is what ends the pending state, so
     * hasPendingBindings turns false after this runs.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
