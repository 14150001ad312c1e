/*
 * A FrameLayout that inflates the address form, toggles a closed-address container and a progress
 * indicator, and validates the form's contents. validateAddress reads each input field and, for
 * Ireland, may take the county from a spinner. It then hands every value to a FormValidator
 * together with three listener objects. Those listeners write into the shared errorMessage and
 * fieldName fields, which are cleared before each run, and the pair left behind is passed to the
 * caller's ValidAddressCallback. Message text comes from getStringMessage, which turns a numeric
 * id into a string.
 */
package com.jd.vallario.ui.customviews.address;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

import messages.MessageUtils;

import validation.ValidationListener;
import validation.FormValidator;

import app.validation.FirstNameCallback;
import app.validation.SecondNameCallback;

public class AddressView extends FrameLayout {

    private LinearLayout addressClosedContainer;
    private LoadingProgressView addressProgressIndicator;
    /**
     * errorMessage and fieldName are fields rather than locals because the anonymous listeners in
     * validateAddress must assign to them, and anonymous classes may only capture effectively
     * final locals.
     */
    private String errorMessage;
    private String fieldName;

    /**
     * LayoutInflater uses this two-argument constructor when the view is declared in XML; init
     * runs after super so that the view already has a Context to inflate with.
     */
    public AddressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's children to this view, which is
        // what lets the findViewById calls below and in validateAddress find them.
        inflater.inflate(R.layout.address_view, this);
        addressClosedContainer = findViewById(R.id.address_closed_container);
        addressProgressIndicator = findViewById(R.id.address_progress_container);
    }

    public String getStringMessage(int messageId) {
        // Only id 2 goes through resolveKey and formatMessage; every other id is looked up
        // directly with getMessage.
        if (messageId == 2) {
            return MessageUtils.formatMessage(getContext(), MessageUtils.resolveKey(messageId));
        }else {
            return MessageUtils.getMessage(getContext(), messageId);
        }
    }

    public void showAddressClosed(boolean show) {
        if (show) {
            addressClosedContainer.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike INVISIBLE, also removes the container from layout, so it takes no
            // space.
            addressClosedContainer.setVisibility(View.GONE);
        }
    }

    public void showProgressIndicator(boolean show) {
        if (show) {
            addressProgressIndicator.setVisibility(View.VISIBLE);
        } else {
            addressProgressIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Validates the entered address and passes the resulting error message and
     * field name to the callback; both are null when no error was reported.
     */
    public void validateAddress(ValidAddressCallback validAddressCallback, String fieldPrefix, String country) {

        String first_name;
        String second_name;
        String address_1;
        String address_2;
        String town;
        String postcode;
        String county;

        CustomEditText firstName = findViewById(R.id.address_input_first_name);
        first_name = firstName.getText().toString();

        CustomEditText lastName = findViewById(R.id.address_input_last_name);
        second_name = lastName.getText().toString();

        CustomEditText addressLine1 = findViewById(R.id.address_input_address_1);
        address_1 = addressLine1.getText().toString();

        CustomEditText addressLine2 = findViewById(R.id.address_input_address_2);
        address_2 = addressLine2.getText().toString();

        CustomEditText cityTown = findViewById(R.id.address_input_town);
        town = cityTown.getText().toString();

        CustomEditText postAddress = findViewById(R.id.address_input_county);
        county = postAddress.getText().toString();

        // For Ireland the county may be picked from the spinner instead of typed
        if (country.equals("ie") && (county == null || county.equals(""))) {
            Spinner spinner = findViewById(R.id.address_input_county_spinner);
            // Position 0 leaves the county empty; any other position copies the text of the
            // selected row.
            if (spinner.getSelectedItemPosition() != 0) {
                // The cast assumes the spinner's rows are CustomTextView instances;
                // getSelectedView can return null, for example before the spinner is laid out, and
                // then the county stays empty.
                CustomTextView spinnerTextView = (CustomTextView) spinner.getSelectedView();
                if (spinnerTextView != null) {
                    CharSequence spinnerText = spinnerTextView.getText();
                    county = spinnerText.toString();
                }
            }
        }

        CustomEditText postcodeZip = findViewById(R.id.address_input_postcode);
        postcode = postcodeZip.getText().toString();

        // These are cleared first so that a message from a previous call cannot leak into this
        // result; if no listener fires, the callback gets null for both.
        errorMessage = null;
        fieldName = null;

        // The first listener covers the address lines, town, county and postcode, and the other
        // two cover first and last name. Each failure overwrites both fields, so when more than
        // one fires, the last one reported wins.
        new FormValidator(
                new ValidationListener() {
                    @Override
                    public void addressLine1IsEmpty() {
                        errorMessage = getStringMessage(48);
                        fieldName = "address_1";
                    }

                    @Override
                    public void addressLine1ExceedsMaxLength() {
                        errorMessage = getStringMessage(52);
                        fieldName = "address_1";
                    }

                    @Override
                    public void addressLine2ExceedsMaxLength() {
                        // Both address lines share message id 52; only fieldName tells them apart.
                        errorMessage = getStringMessage(52);
                        fieldName = "address_2";
                    }

                    @Override
                    public void townIsEmpty() {
                        errorMessage = getStringMessage(50);
                        fieldName = "town";
                    }

                    @Override
                    public void countyIsEmpty() {
                        errorMessage = getStringMessage(51);
                        fieldName = "county";
                    }

                    @Override
                    public void countyExceedingLimit() {
                        errorMessage = getStringMessage(103);
                        fieldName = "county";
                    }

                    @Override
                    public void postcodeIsEmpty() {
                        errorMessage = getStringMessage(46);
                        fieldName = "postcode";
                    }

                    @Override
                    public void postcodeIsInvalid() {
                        errorMessage = getStringMessage(59);
                        fieldName = "postcode";
                    }

                    @Override
                    public void postcodeCountryMissing() {
                        // A missing postcode country reuses the invalid-postcode message 59 and is
                        // attributed to the postcode field.
                        errorMessage = getStringMessage(59);
                        fieldName = "postcode";
                    }

                    // The isValid hooks are empty, so a valid form is signalled only by both
                    // values staying null.
                    @Override
                    public void isValid() {

                    }
                },
                new FirstNameCallback() {
                    @Override
                    public void firstNameIsEmpty() {
                        errorMessage = getStringMessage(39);
                        fieldName = "first_name";
                    }

                    @Override
                    public void firstNameExceedMaxLength() {
                        errorMessage = getStringMessage(101);
                        fieldName = "first_name";
                    }

                    @Override
                    public void firstNameContainsNumber() {
                        errorMessage = getStringMessage(107);
                        fieldName = "first_name";
                    }

                    @Override
                    public void isValid() {

                    }
                },
                new SecondNameCallback() {
                    @Override
                    public void secondNameIsEmpty() {
                        errorMessage = getStringMessage(69);
                        fieldName = "last_name";
                    }

                    @Override
                    public void secondNameExceedMaxLength() {
                        errorMessage = getStringMessage(102);
                        fieldName = "last_name";
                    }

                    @Override
                    public void secondNameContainsNumber() {
                        errorMessage = getStringMessage(108);
                        fieldName = "last_name";
                    }

                    @Override
                    public void isValid() {

                    }
                })
                .validate(first_name, second_name, address_1, address_2, town, county, postcode, country);
        // Reports whatever the listeners left once validate returns; for example, if only
        // townIsEmpty fires, the callback receives getStringMessage(50) and "town".
        validAddressCallback.isValidAddress(errorMessage, fieldName);
    }
}
