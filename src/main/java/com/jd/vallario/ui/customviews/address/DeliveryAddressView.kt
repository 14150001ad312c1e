/*
 * Inflates the delivery-address form into this FrameLayout and lets a host screen wire its buttons
 * and spinner, toggle which sections are shown, and validate the typed address. The setters only
 * forward listeners and adapters to views in the binding. Each show method switches one container
 * between VISIBLE and GONE. validateAddress reads the field texts and hands them to a
 * FormValidator built with three callback objects. Those callbacks write into the shared
 * errorMessage and fieldName, which validateAddress clears first and reports through its lambda
 * once validate returns.
 */
package com.jd.vallario.ui.customviews.address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.Spinner
import app.databinding.DeliveryAddressTopControlBinding
import app.validation.FirstNameCallback
import app.validation.SecondNameCallback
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
import errors.ErrorMapper
import validation.FormValidator
import validation.ValidationListener

/**
 * The (Context, AttributeSet?) constructor is the one the framework uses when this view is
 * declared in an XML layout.
 */
class DeliveryAddressView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {
    /**
     * Assigned in init during construction, so every public method can use it without a check.
     */
    private lateinit var mBinding: DeliveryAddressTopControlBinding
    /**
     * Holds the resolved text of the last reported validation failure. It stays null when no
     * failure callback runs.
     */
    private var errorMessage: String? = null
    /**
     * Holds the key of the field that failed, such as "postcode" or "first_name". It is set
     * together with errorMessage so the two always describe the same failure.
     */
    private var fieldName: String? = null

    init {
        initDeliveryAddress()
    }

    private fun initDeliveryAddress() {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot set to true, the inflated layout becomes a child of this FrameLayout
        // rather than a detached view.
        mBinding = DeliveryAddressTopControlBinding.inflate(inflater, this, true)
    }

    /**
     * Turns a string resource id into text in the view's context. The validator callbacks use it
     * to resolve the ids returned by ErrorMapper.
     */
    fun getStringMessage(messageId: Int): String {
        return context.getString(messageId)
    }

    fun setContinueButtonClickListener(listener: OnClickListener) {
        mBinding.addressContinueButton.setOnClickListener(listener)
    }

    /**
     * The adapter goes on stateSpinner. Passing null removes the current one.
     */
    fun setCountryListAdapter(adapter: CountrySelectorListAdapter?) {
        mBinding.stateSpinner.adapter = adapter
    }

    /**
     * Despite the parameter name, this is a selection listener, and it is attached to
     * stateSpinner.
     */
    fun setCountryListSelectedAdapter(adapter: AdapterView.OnItemSelectedListener?) {
        mBinding.stateSpinner.onItemSelectedListener = adapter
    }

    /**
     * The listener is attached to clearButton.
     */
    fun setManualAddressButtonListener(listener: OnClickListener?) {
        mBinding.clearButton.setOnClickListener(listener)
    }

    /**
     * The listener is attached to cancelButton.
     */
    fun setNewAddressButtonListener(listener: OnClickListener?) {
        mBinding.cancelButton.setOnClickListener(listener)
    }

    fun showAddressChooser(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden section also gives up its layout space. The same
        // pattern repeats in each show method below.
        val visibility: Int = if (isVisible) View.VISIBLE else View.GONE
        mBinding.deliveryAddressSpinnerContainer.visibility = visibility
    }

    fun showAddressClosed(isVisible: Boolean) {
        val visibility: Int = if (isVisible) View.VISIBLE else View.GONE
        mBinding.addressClosedContainer.visibility = visibility
    }

    fun showContinueButton(isVisible: Boolean) {
        val visibility: Int = if (isVisible) View.VISIBLE else View.GONE
        mBinding.addressContinueButton.visibility = visibility
    }

    fun showCountrySpinner(isVisible: Boolean, selection: Int) {
        val visibility: Int = if (isVisible) View.VISIBLE else View.GONE
        mBinding.deliveryAddressCountrySpinnerContainer.visibility = visibility
        // The selection is applied only when the spinner is being shown. For example, (true, 3)
        // shows it and selects position 3, while (false, 3) hides it and leaves the current
        // selection as it was.
        if (isVisible) mBinding.stateSpinner.setSelection(selection)
    }

    fun showManualAddressButton(isVisible: Boolean) {
        val visibility: Int = if (isVisible) View.VISIBLE else View.GONE
        mBinding.deliveryAddressManualButtonContainer.visibility = visibility
    }

    fun showNewAddressButton(isVisible: Boolean) {
        val visibility: Int = if (isVisible) View.VISIBLE else View.GONE
        mBinding.deliveryAddressNewButtonContainer.visibility = visibility
    }

    fun showPostcodeLookup(isVisible: Boolean) {
        val visibility: Int = if (isVisible) View.VISIBLE else View.GONE
        mBinding.deliveryPostcodeLookupContainer.visibility = visibility
    }

    fun showProgressIndicator(isVisible: Boolean) {
        val visibility: Int = if (isVisible) View.VISIBLE else View.GONE
        mBinding.addressProgressContainer.visibility = visibility
    }

    /**
     * Reports the outcome through validationResult as (message, fieldKey), or as (null, null) when
     * no failure callback fires. countryCode picks country-specific handling.
     */
    fun validateAddress(validationResult: (String?, String?) -> Unit, countryCode: String) {
        // The county value starts as the addressLineEdit text and is only replaced in the Irish
        // case below.
        var countyValue = mBinding.addressLineEdit.text.toString()
        // The comparison is case-sensitive, so "IE" does not enter the spinner branch.
        if(countryCode == "ie") {
            if(countyValue.isEmpty()) {
                // Irish addresses may pick the county from a spinner instead of typing it
                val countySpinner = findViewById<Spinner>(R.id.address_input_county_spinner)
                // Position 0 is treated as no choice. For example, position 2 makes the text of
                // the selected item view the county value. That item view must be a CustomTextView
                // for the cast to succeed.
                if (countySpinner.selectedItemPosition != 0) {
                    val tv = countySpinner.selectedView as CustomTextView
                    countyValue = tv.text.toString()
                }
            }
        }
        // Clearing both fields keeps a failure from an earlier call from being reported on a later
        // call that passes.
        errorMessage = null
        fieldName = null

        // Each failure callback overwrites both shared fields. If more than one fires, the last
        // message and key are the ones reported.
        val validator = FormValidator(object : ValidationListener {
            override fun addressLine1ExceedsMaxLength() {
                errorMessage = getStringMessage(ErrorMapper.getMessageId(AddressLine1ExceedsMaxLengthException()))
                fieldName = "address_1"
            }

            override fun addressLine1IsEmpty() {
                errorMessage = getStringMessage(ErrorMapper.getMessageId(AddressLine1EmptyException()))
                fieldName = "address_1"
            }

            override fun addressLine2ExceedsMaxLength() {
                errorMessage = getStringMessage(ErrorMapper.getMessageId(AddressLine2ExceedsMaxLengthException()))
                fieldName = "address_2"
            }

            override fun countyExceedingLimit() {
                errorMessage = getStringMessage(ErrorMapper.getMessageId(CountyExceedingLimitException()))
                fieldName = "county"
            }

            override fun countyIsEmpty() {
                errorMessage = getStringMessage(ErrorMapper.getMessageId(CountyIsEmptyException()))
                fieldName = "county"
            }

            // The success callbacks here and in the name callbacks change nothing, so a valid form
            // leaves both fields null.
            override fun isValid() {}

            override fun postcodeCountryMissing() {
                errorMessage = getStringMessage(ErrorMapper.getMessageId(PostcodeCountryMissingException()))
                fieldName = "postcode"
            }

            override fun postcodeIsEmpty() {
                errorMessage = getStringMessage(ErrorMapper.getMessageId(PostcodeIsEmptyException()))
                fieldName = "postcode"
            }

            override fun postcodeIsInvalid() {
                errorMessage = getStringMessage(ErrorMapper.getMessageId(PostcodeIsInvalidException()))
                fieldName = "postcode"
            }

            override fun townIsEmpty() {
                errorMessage = getStringMessage(ErrorMapper.getMessageId(TownIsEmptyException()))
                fieldName = "town"
            }
        }, object: FirstNameCallback {
            override fun firstNameContainsNumber() {
                errorMessage = getStringMessage(ErrorMapper.getMessageId(FirstNameContainsNumbersException()))
                fieldName = "first_name"
            }

            override fun firstNameExceedMaxLength() {
                errorMessage = getStringMessage(ErrorMapper.getMessageId(FirstNameExceedsMaxLengthException()))
                fieldName = "first_name"
            }

            override fun firstNameIsEmpty() {
                errorMessage = getStringMessage(ErrorMapper.getMessageId(FirstNameEmptyException()))
                fieldName = "first_name"
            }

            override fun isValid() {}

        }, object: SecondNameCallback {
            override fun secondNameContainsNumber() {
                errorMessage = getStringMessage(ErrorMapper.getMessageId(LastNameContainsNumbersException()))
                fieldName = "last_name"
            }

            override fun secondNameExceedMaxLength() {
                errorMessage = getStringMessage(ErrorMapper.getMessageId(LastNameExceedsMaxLengthException()))
                fieldName = "last_name"
            }

            override fun secondNameIsEmpty() {
                errorMessage = getStringMessage(ErrorMapper.getMessageId(LastNameEmptyException()))
                fieldName = "last_name"
            }

            override fun isValid() {}
        })
        // The inputs are read only after the validator is built. Their values are taken at this
        // moment.
        val postcodeValue = mBinding.postcodeEdit.text.toString()
        val townValue = mBinding.cityEdit.text.toString()
        val firstNameValue = mBinding.firstNameEdit.text.toString()
        val lastNameValue = mBinding.lastNameEdit.text.toString()
        val phoneNumberValue = mBinding.phoneEdit.text.toString()
        // Two county values go to the validator: countyValue, from addressLineEdit or the Irish
        // spinner, and countyValueController, from countyEdit.
        val countyValueController = mBinding.countyEdit.text.toString()
        // The lambda below sees only callbacks that ran before this call returns.
        validator.validate(postcodeValue, townValue, firstNameValue, lastNameValue, phoneNumberValue, countyValue, countyValueController, countryCode)

        // Both arguments come from the shared fields, so the message and the key are either both
        // set or both null.
        validationResult.invoke(errorMessage, fieldName)
    }
}
