/*
 * Declares one final field per view of the billing address form and fills them all in a single
 * protected constructor. A subclass that maps the inflated layout then only has to pass the views
 * in parameter order. AddressFormBinding does this from its slot array and passes the root as
 * container.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.util.CustomAutoCompleteTextView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

/**
 * Holds the views of layout_jdx_unlimited_billing_input, the billing address part of the loyalty
 * club's account form.
 */
public abstract class AddressFormBindingBase extends ViewDataBinding {
    /**
     * The layout's root, slot 0. AddressFormBinding clears its tag after construction.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final Spinner countrySpinner;

    /**
     * postcodeContainer through enterAddressManuallyButton receive slots 2 to 6 of
     * AddressFormBinding's array, in this order.
     */
    @NonNull
    public final LinearLayout postcodeContainer;

    @NonNull
    public final CustomTextView postcodeLookupInfo;

    @NonNull
    public final CustomEditText lookupPostcodeEditText;

    @NonNull
    public final CustomButton findAddressButton;

    @NonNull
    public final CustomButton enterAddressManuallyButton;

    /**
     * postcodeResultsContainer through enterPostcodeManuallyButton receive slots 7 to 11.
     */
    @NonNull
    public final LinearLayout postcodeResultsContainer;

    @NonNull
    public final LinearLayout addressSpinnerContainer;

    @NonNull
    public final Spinner addressOptionsSpinner;

    @NonNull
    public final CustomAutoCompleteTextView predictiveAddressSearch;

    @NonNull
    public final CustomButton enterPostcodeManuallyButton;

    /**
     * addressEntryContainer through clearAddressButton receive slots 12 to 18.
     */
    @NonNull
    public final LinearLayout addressEntryContainer;

    @NonNull
    public final CustomEditText addressLine1EditText;

    @NonNull
    public final CustomEditText addressLine2EditText;

    @NonNull
    public final CustomEditText townEditText;

    @NonNull
    public final CustomEditText countyEditText;

    @NonNull
    public final CustomEditText postcodeEditText;

    @NonNull
    public final CustomButton clearAddressButton;

    /**
     * The parameters follow slot order. Several share a type, such as the CustomEditText and
     * CustomButton ones, so swapping two of them still compiles but wires the wrong view to a
     * field.
     */
    protected AddressFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, Spinner countrySpinner, LinearLayout postcodeContainer,
            CustomTextView postcodeLookupInfo, CustomEditText lookupPostcodeEditText,
            CustomButton findAddressButton, CustomButton enterAddressManuallyButton,
            LinearLayout postcodeResultsContainer, LinearLayout addressSpinnerContainer,
            Spinner addressOptionsSpinner, CustomAutoCompleteTextView predictiveAddressSearch,
            CustomButton enterPostcodeManuallyButton, LinearLayout addressEntryContainer,
            CustomEditText addressLine1EditText, CustomEditText addressLine2EditText,
            CustomEditText townEditText, CustomEditText countyEditText,
            CustomEditText postcodeEditText, CustomButton clearAddressButton) {
        // The local field count sizes the base class's table of observed fields.
        // AddressFormBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.countrySpinner = countrySpinner;
        this.postcodeContainer = postcodeContainer;
        this.postcodeLookupInfo = postcodeLookupInfo;
        this.lookupPostcodeEditText = lookupPostcodeEditText;
        this.findAddressButton = findAddressButton;
        this.enterAddressManuallyButton = enterAddressManuallyButton;
        this.postcodeResultsContainer = postcodeResultsContainer;
        this.addressSpinnerContainer = addressSpinnerContainer;
        this.addressOptionsSpinner = addressOptionsSpinner;
        this.predictiveAddressSearch = predictiveAddressSearch;
        this.enterPostcodeManuallyButton = enterPostcodeManuallyButton;
        this.addressEntryContainer = addressEntryContainer;
        this.addressLine1EditText = addressLine1EditText;
        this.addressLine2EditText = addressLine2EditText;
        this.townEditText = townEditText;
        this.countyEditText = countyEditText;
        this.postcodeEditText = postcodeEditText;
        this.clearAddressButton = clearAddressButton;
    }
}
