/*
 * Builds a billing address form that inflates its layout into itself and lets a caller wire
 * listeners, toggle each section's visibility and validate the typed fields on demand. The caller
 * drives all UI state through the setters and show methods. Besides the binding, the only state is
 * the message and field key that validateAddress fills. validateAddress reads every input and
 * passes them to a FormValidator whose callbacks record an error. It then hands that pair back
 * through the caller's lambda.
 */
package com.jd.vallario.ui.customviews.address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.Spinner

import androidx.core.content.ContextCompat

import errors.ErrorMapper

import app.validation.FirstNameCallback
import app.validation.SecondNameCallback

import app.databinding.BillingAddressControlBinding

import com.jd.vallario.R
import com.jd.vallario.ui.checkout.CountrySelectorListAdapter
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.exception.address.AddressLine1EmptyException
import com.vallario.domain.exception.address.AddressLine1ExceedsMaxLengthException
import com.vallario.domain.exception.address.AddressLine2ExceedsMaxLengthException
import com.vallario.domain.exception.address.CountyExceedingLimitException
import com.vallario.domain.exception.address.CountyIsEmptyException
import com.vallario.domain.exception.address.PostcodeCountryMissingException
import com.vallario.domain.exception.address.PostcodeIsEmptyException
import com.vallario.domain.exception.address.PostcodeIsInvalidException
import com.vallario.domain.exception.address.TownIsEmptyException
import com.vallario.domain.exception.validation.FirstNameContainsNumbersException
import com.vallario.domain.exception.validation.FirstNameEmptyException
import com.vallario.domain.exception.validation.FirstNameExceedsMaxLengthException
import com.vallario.domain.exception.validation.LastNameContainsNumbersException
import com.vallario.domain.exception.validation.LastNameEmptyException
import com.vallario.domain.exception.validation.LastNameExceedsMaxLengthException

import validation.FormValidator
import validation.ValidationListener

/**
 * The (Context, AttributeSet) constructor is the one layout inflation calls, so this view can be
 * declared in XML; both arguments go straight to FrameLayout.
 */
class BillingAddressView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Assigned once from init, so every public method can use it safely after construction.
     */
    private lateinit var mBinding: BillingAddressControlBinding
    /**
     * Text of the last error a validation callback reported; cleared at the start of each
     * validateAddress call.
     */
    private var errorMessage: String? = null
    /**
     * Key of the failing input, such as "postcode" or "first_name"; it is null together with
     * errorMessage when no failure callback ran.
     */
    private var fieldName: String? = null

    init {
        initBillingAddress()
    }

    private fun initBillingAddress() {
        // Passing true as attachToParent adds the inflated layout as this FrameLayout's child, so
        // no addView call is needed.
        mBinding = BillingAddressControlBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // This runs during construction, before any caller could attach a listener, so the initial
        // check reaches no OnCheckedChangeListener.
        setSameAsDeliveryChecked(true)
    }

    /**
     * Resolves a string resource id through this view's context; the validation callbacks use it
     * to turn ErrorMapper ids into display text.
     */
    fun getStringMessage(messageId: Int): String {
        return context.getString(messageId)
    }

    fun setContinueButtonClickListener(listener: OnClickListener) {
        mBinding.largeAddressContinueButton.setOnClickListener(listener)
    }

    /**
     * isClickable is set along with isEnabled. setBackgroundColor installs a plain colour that
     * does not follow the enabled state, so the colour is swapped by hand between primaryCTA and
     * the disabled colour.
     */
    fun setContinueButtonEnabled(enabled: Boolean) {
        mBinding.largeAddressContinueButton.isEnabled = enabled
        mBinding.largeAddressContinueButton.isClickable = enabled

        if (enabled) {
            mBinding.largeAddressContinueButton.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.primaryCTA
                )
            )
        } else {
            mBinding.largeAddressContinueButton.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.order_details_billing_address_continue_button_background_colour_disabled
                )
            )
        }
    }

    /**
     * A null adapter leaves the spinner with no items.
     */
    fun setCountryListAdapter(adapter: CountrySelectorListAdapter?) {
        mBinding.countrySpinner.adapter = adapter
    }

    /**
     * Takes the spinner's item selection listener, not an adapter; null removes it.
     */
    fun setCountryListSelectedAdapter(listener: AdapterView.OnItemSelectedListener?) {
        mBinding.countrySpinner.onItemSelectedListener = listener
    }

    fun setManualAddressButtonListener(listener: OnClickListener?) {
        mBinding.billingAddressManualButton.setOnClickListener(listener)
    }

    fun setNewAddressButtonClickListener(listener: OnClickListener?) {
        mBinding.billingAddressNewButton.setOnClickListener(listener)
    }

    /**
     * The listener also fires when setSameAsDeliveryChecked changes the state from code, not only
     * on user taps.
     */
    fun setSameAsDeliveryAddressOnCheckListener(listener: CompoundButton.OnCheckedChangeListener?) {
        mBinding.defaultCheckBox.setOnCheckedChangeListener(listener)
    }

    /**
     * CompoundButton notifies its listener only when the value actually changes, so setting the
     * current state again fires nothing.
     */
    fun setSameAsDeliveryChecked(isChecked: Boolean) {
        mBinding.defaultCheckBox.isChecked = isChecked
    }

    /**
     * Each show method uses GONE rather than INVISIBLE, so a hidden section takes no space in the
     * layout.
     */
    fun showAddressChooser(shown: Boolean) {
        mBinding.billingAddressSpinnerContainer.visibility = if (shown) VISIBLE else GONE
    }

    fun showAddressClosed(shown: Boolean) {
        mBinding.addressClosedContainer.visibility = if (shown) VISIBLE else GONE
    }

    /**
     * Shares addressProgressContainer with showProgressIndicator, so either method hides the
     * indicator the other showed.
     */
    fun showAddressViewLoadingIndicator(shown: Boolean) {
        mBinding.addressProgressContainer.visibility = if (shown) VISIBLE else GONE
    }

    fun showContinueButton(shown: Boolean) {
        mBinding.largeAddressContinueButton.visibility = if (shown) VISIBLE else GONE
    }

    /**
     * For example, showCountrySpinner(false, 3) only hides the container, and
     * showCountrySpinner(true, 3) with position 3 already selected only shows it.
     */
    fun showCountrySpinner(shown: Boolean, selectedItemPosition: Int) {
        mBinding.billingChooserCountrySpinnerContainer.visibility = if (shown) VISIBLE else GONE
        // The selection is applied only when shown and only as a position change, which fires the
        // listener set through setCountryListSelectedAdapter (whose answer shows the spinner again).
        if (shown && mBinding.countrySpinner.selectedItemPosition != selectedItemPosition) {
            mBinding.countrySpinner.setSelection(selectedItemPosition)
        }
    }

    fun showManualAddressButton(shown: Boolean) {
        mBinding.billingAddressManualButton.visibility = if (shown) VISIBLE else GONE
    }

    fun showNewAddressButton(shown: Boolean) {
        mBinding.billingAddressNewButton.visibility = if (shown) VISIBLE else GONE
    }

    fun showPostcodeLookup(shown: Boolean) {
        mBinding.billingPostcodeLookupContainer.visibility = if (shown) VISIBLE else GONE
    }

    fun showProgressIndicator(shown: Boolean) {
        mBinding.addressProgressContainer.visibility = if (shown) VISIBLE else GONE
    }

    fun showSameAsDeliveryAddress(shown: Boolean) {
        mBinding.billingAddressSameAsDeliveryContainer.visibility = if (shown) VISIBLE else GONE
    }

    /**
     * Gathers the inputs, works out the county, runs every check and reports one (message, field)
     * pair; (null, null) means no failure callback ran. countryCode is compared exactly, so only
     * lower-case "ie" gets the county spinner fallback.
     */
    fun validateAddress(validationResult: (String?, String?) -> Unit, countryCode: String) {

        // The county typed, or for Ireland the one picked in the spinner, is validated as county.
        var selectedCounty = mBinding.countyInput.text.toString()

        // For Ireland, fall back to the county picked in the spinner when no county was typed
        if (countryCode == "ie" && selectedCounty.isEmpty()) {
            // Looked up by id among this view's descendants rather than through the binding.
            val countyNameSpinner: Spinner = findViewById(R.id.address_input_county_spinner)

            // Position 0 leaves selectedCounty empty, so the validator receives "" as the county;
            // any other position uses the text of the row shown.
            if (countyNameSpinner.selectedItemPosition != 0) {
                val selectedView: View? = countyNameSpinner.getSelectedView()
                selectedCounty = (selectedView as CustomTextView).text.toString()
            }
        }

        // Cleared before each run so an error left over from an earlier call cannot be reported
        // for valid input.
        errorMessage = null
        fieldName = null

        // There are three listeners, for the address fields, the first name and the last name.
        // Each failure callback stores an ErrorMapper message and a field key.
        val formValidator = FormValidator(
            object : ValidationListener {
                // The exception objects in these callbacks are created only to look up a message
                // id through ErrorMapper and are not thrown here.
                override fun addressLine1ExceedsMaxLength() {
                    errorMessage =
                        getStringMessage(
                            ErrorMapper.instance.getMessageId(AddressLine1ExceedsMaxLengthException())
                        )
                    fieldName = "address_1"
                }

                override fun addressLine1IsEmpty() {
                    errorMessage =
                        getStringMessage(
                            ErrorMapper.instance.getMessageId(AddressLine1EmptyException())
                        )
                    fieldName = "address_1"
                }

                override fun addressLine2ExceedsMaxLength() {
                    errorMessage =
                        getStringMessage(
                            ErrorMapper.instance.getMessageId(AddressLine2ExceedsMaxLengthException())
                        )
                    fieldName = "address_2"
                }

                override fun countyExceedingLimit() {
                    errorMessage =
                        getStringMessage(
                            ErrorMapper.instance.getMessageId(CountyExceedingLimitException())
                        )
                    fieldName = "county"
                }

                override fun countyIsEmpty() {
                    errorMessage =
                        getStringMessage(
                            ErrorMapper.instance.getMessageId(CountyIsEmptyException())
                        )
                    fieldName = "county"
                }

                // Leaves both fields as they are, so they stay null on success but keep any error
                // another callback already set in this run.
                override fun isValid() {
                    // do nothing
                }

                override fun postcodeCountryMissing() {
                    errorMessage =
                        getStringMessage(
                            ErrorMapper.instance.getMessageId(PostcodeCountryMissingException())
                        )
                    fieldName = "postcode"
                }

                override fun postcodeIsEmpty() {
                    errorMessage =
                        getStringMessage(
                            ErrorMapper.instance.getMessageId(PostcodeIsEmptyException())
                        )
                    fieldName = "postcode"
                }

                override fun postcodeIsInvalid() {
                    errorMessage =
                        getStringMessage(
                            ErrorMapper.instance.getMessageId(PostcodeIsInvalidException())
                        )
                    fieldName = "postcode"
                }

                override fun townIsEmpty() {
                    errorMessage =
                        getStringMessage(
                            ErrorMapper.instance.getMessageId(TownIsEmptyException())
                        )
                    fieldName = "town"
                }
            },
            object : FirstNameCallback {
                // The name callbacks use the same pattern, with "first_name" and "last_name" as
                // keys, so the caller can tell which name input failed.
                override fun firstNameContainsNumber() {
                    errorMessage =
                        getStringMessage(
                            ErrorMapper.instance.getMessageId(FirstNameContainsNumbersException())
                        )
                    fieldName = "first_name"
                }

                override fun firstNameExceedMaxLength() {
                    errorMessage =
                        getStringMessage(
                            ErrorMapper.instance.getMessageId(FirstNameExceedsMaxLengthException())
                        )
                    fieldName = "first_name"
                }

                override fun firstNameIsEmpty() {
                    errorMessage =
                        getStringMessage(
                            ErrorMapper.instance.getMessageId(FirstNameEmptyException())
                        )
                    fieldName = "first_name"
                }

                override fun isValid() {
                    // do nothing
                }
            },
            object : SecondNameCallback {
                override fun secondNameContainsNumber() {
                    errorMessage =
                        getStringMessage(
                            ErrorMapper.instance.getMessageId(LastNameContainsNumbersException())
                        )
                    fieldName = "last_name"
                }

                override fun secondNameExceedMaxLength() {
                    errorMessage =
                        getStringMessage(
                            ErrorMapper.instance.getMessageId(LastNameExceedsMaxLengthException())
                        )
                    fieldName = "last_name"
                }

                override fun secondNameIsEmpty() {
                    errorMessage =
                        getStringMessage(
                            ErrorMapper.instance.getMessageId(LastNameEmptyException())
                        )
                    fieldName = "last_name"
                }

                override fun isValid() {
                    // do nothing
                }
            }
        )

        // Every input is read as a plain string; an empty field arrives as "" and the validator
        // decides whether that is an error.
        val selectedFirstName = mBinding.firstNameInput.text.toString()
        val selectedLastName = mBinding.lastNameInput.text.toString()
        val selectedAddressLine1 = mBinding.addressLine1Input.text.toString()
        val selectedAddressLine2 = mBinding.addressLine2Input.text.toString()
        val selectedTown = mBinding.townInput.text.toString()
        val selectedPostCode = mBinding.postcodeInput.text.toString()

        // Arguments are passed by position, so this order must match validate's parameters; the
        // county is the one resolved above.
        formValidator.validate(
            selectedFirstName,
            selectedLastName,
            selectedAddressLine1,
            selectedAddressLine2,
            selectedTown,
            selectedCounty,
            selectedPostCode,
            countryCode
        )

        // Reports whatever the two fields hold once validate returns. If several failure callbacks
        // ran, the last assignment wins; for example, if townIsEmpty ran and then
        // postcodeIsInvalid, the caller gets the postcode message with "postcode".
        validationResult(errorMessage, fieldName)
    }
}
