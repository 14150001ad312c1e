/*
 * Runs the delivery address section of checkout by switching one address view between five states:
 * a closed summary of the chosen address, a chooser of saved addresses, a country and postcode
 * lookup, a predictive address search, and a manual edit form. User actions go to
 * DeliveryAddressViewModel as method calls. The ViewModel replies through LiveData that
 * onViewCreated observes, and each observer calls back into the show and hide methods here, so a
 * state change usually takes a round trip through the ViewModel. onCreateView must run first
 * because it caches the child views that every later method reads. The host creates instances
 * through newInstance and must call setEventCallBack to get completion, edit and error events.
 */
package com.jd.vallario.ui.checkout.details.deliveryaddress

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.DeliveryAddressFragmentBinding
import com.google.android.material.textfield.TextInputLayout
import com.jd.vallario.R
import com.jd.vallario.ui.checkout.CountrySelectorListAdapter
import com.jd.vallario.ui.checkout.PredictiveAddressAdapterV2
import com.jd.vallario.ui.customviews.address.CountySpinnerAdapter
import com.jd.vallario.ui.list.AddressLookupSelectorListAdapterV2
import com.jd.vallario.util.CustomAutoCompleteTextView
import com.jd.vallario.util.CustomButton
import com.jd.vallario.util.CustomEditText
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.cart.PaymentMethod
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.PredictAddress
import dagger.hilt.android.AndroidEntryPoint
import errors.AppUtils

/**
 * Logic handling fragment for the delivery address container view and its dependencies.
 *
 * @property mBinding - delivery address view binding class
 * @property addressFirstNameInput
 * @property addressLastNameInput
 * @property address1Input
 * @property address2Input
 * @property addressTownInput
 * @property addressCountyInput
 * @property addressPostcodeInput
 * @property addressEditButton
 * @property addressEditContainer
 * @property addressPredictiveContainer
 * @property addressPredictiveInput
 * @property countySpinner
 * @property addressFirstNameContainer
 * @property addressLastNameContainer
 * @property countyTextInputContainer
 * @property townTextInputContainer
 * @property postCodeTextInputContainer
 * @property address1TextInputContainer
 * @property address2TextInputContainer
 * @property savedAddressedNameText
 * @property savedAddressed1Text
 * @property savedAddressed2Text
 * @property savedAddressedTownText
 * @property savedAddressedCountyText
 * @property savedAddressedPostCodeText
 * @property savedAddressedCountryText
 * @property editingAddress - Address object
 * @property predictiveAddressAdapterV2 - Predictive address lookup adapter
 * @property deliveryAddressSetupCompleted - delivery address setup event listener
 * @property onEditClick - on Edit Click listener
 * @property errorMessage - on error displays the error message
 */
@AndroidEntryPoint
class DeliveryAddressFragment : Hilt_DeliveryAddressFragment() {
    /**
     * Assigned in onCreateView and read by almost every method, so none of them may run before the
     * view is created.
     */
    private lateinit var mBinding: DeliveryAddressFragmentBinding
    /**
     * Scoped to this fragment by viewModels(), so its LiveData, cached country map and argument
     * data outlive view recreation while the view references below are looked up again.
     */
    private val deliveryAddressViewModel: DeliveryAddressViewModel by viewModels()

    /**
     * Nullable view references filled by findViewById in onCreateView; every use goes through ?.
     * so a missing id skips the call instead of throwing.
     */
    private var addressFirstNameInput: CustomEditText? = null
    private var addressLastNameInput: CustomEditText? = null
    private var address1Input: CustomEditText? = null
    private var address2Input: CustomEditText? = null
    private var addressTownInput: CustomEditText? = null
    private var addressCountyInput: CustomEditText? = null
    private var addressPostcodeInput: CustomEditText? = null
    private var addressEditButton: CustomButton? = null
    private var addressEditContainer: LinearLayout? = null
    private var addressPredictiveContainer: LinearLayout? = null
    private var addressPredictiveInput: CustomAutoCompleteTextView? = null
    private var countySpinner: Spinner? = null
    /**
     * These containers carry the inline error text set by the show*InputError methods, and
     * showCounties and getAddressInputCounty read countyTextInputContainer's visibility; all are
     * assigned in onCreateView before any observer can fire.
     */
    private lateinit var addressFirstNameContainer: TextInputLayout
    private lateinit var addressLastNameContainer: TextInputLayout
    private lateinit var countyTextInputContainer: TextInputLayout
    private lateinit var townTextInputContainer: TextInputLayout
    private lateinit var postCodeTextInputContainer: TextInputLayout
    private lateinit var address1TextInputContainer: TextInputLayout
    private lateinit var address2TextInputContainer: TextInputLayout
    /**
     * Text views of the closed summary, filled by closeDeliveryAddressView.
     */
    private var savedAddressedNameText: CustomTextView? = null
    private var savedAddressed1Text: CustomTextView? = null
    private var savedAddressed2Text: CustomTextView? = null
    private var savedAddressedTownText: CustomTextView? = null
    private var savedAddressedCountyText: CustomTextView? = null
    private var savedAddressedPostCodeText: CustomTextView? = null
    private var savedAddressedCountryText: CustomTextView? = null
    /**
     * Last saved address picked in the chooser spinner; it is only written here and handed
     * straight to showAddressEdit.
     */
    private var editingAddress: Address? = null

    /**
     * Replaced with a new adapter on each showPredictiveInputView call; until the first call it is
     * null, so predicted addresses arriving earlier are dropped by the ?. call in the observer.
     */
    private var predictiveAddressAdapterV2: PredictiveAddressAdapterV2? = null
    /**
     * The three host callbacks are set only by setEventCallBack; the completion and error
     * callbacks are checked with isInitialized before use, but onEditClick is called without that
     * check.
     */
    private lateinit var deliveryAddressSetupCompleted: (Boolean, String, String, Address) -> Unit
    private lateinit var errorMessage: (Int) -> Unit
    private lateinit var onEditClick: () -> Unit

    /**
     * Updates the ui elements for address edit view
     */
    private fun addressEditUpdateUI() {
        // Hides the postcode lookup, the chooser and the closed summary so that only the edit
        // container shown by initAddressEdit stays on screen.
        mBinding.addressView.showPostcodeLookup(false)
        mBinding.addressView.showAddressChooser(false)
        mBinding.addressView.showAddressClosed(false)
    }

    /**
     * Clears the address predictive input text
     */
    private fun clearAddressPredictiveInput() {
        addressPredictiveInput?.setText("")
    }

    /**
     * Closes the deliver address view and displays the deliver address to the user
     *
     * @param address - Address
     */
    internal fun closeDeliveryAddressView(address: Address?) {
        // With a null address the summary is not filled and no completion event fires, but the
        // steps after this block still hide the lookup, the chooser and the country spinner.
        address?.let {
            mBinding.addressView.showAddressClosed(true)
            mBinding.addressView.showAddressChooser(false)

            hideAddressPredictiveContainer(true)
            addressEditContainer?.visibility = View.GONE

            // Edit address closed view button
            addressEditButton?.setOnClickListener {
                // The host hears about the edit first, then the summary is hidden and the next
                // view is chosen by the address locale.
                onEditClick()
                mBinding.addressView.showAddressClosed(false)
                // Addresses with locale "ie", in any case, reopen the edit form prefilled with the
                // same address; any other locale goes back to the saved-address chooser, or to
                // predictive search when there is no saved list.
                if ("ie".equals(address.locale, ignoreCase = true)) {
                    showAddressEdit(address)
                }else{
                    showAddressChooser()
                }
            }

            // The name line is set only when both names are present, for example "Ann" and "Lee"
            // give "Ann Lee"; if either is null the text view keeps whatever it showed before.
            address.firstName?.let { firstName ->
                address.lastName?.let { lastName ->
                    savedAddressedNameText?.text = "$firstName $lastName"
                }
            }

            savedAddressed1Text?.text = address.address1
            savedAddressed2Text?.text = address.address2
            // Optional lines collapse when null or empty so the summary shows no blank rows;
            // address1, town and country are always shown.
            savedAddressed2Text?.visibility =
                if (address.address2.isNullOrEmpty()) View.GONE else View.VISIBLE
            savedAddressedTownText?.text = address.town
            savedAddressedCountyText?.text = address.county
            savedAddressedCountyText?.visibility =
                if (address.county.isNullOrEmpty()) View.GONE else View.VISIBLE
            savedAddressedPostCodeText?.text = address.postcode
            savedAddressedPostCodeText?.visibility =
                if (address.postcode.isNullOrEmpty()) View.GONE else View.VISIBLE
            savedAddressedCountryText?.text = address.country

            // The host hears that setup is complete only when postcode and locale are both
            // non-null and setEventCallBack has already run; it receives the ViewModel's
            // countryCodeChanged flag, the postcode, the locale and the full address.
            address.postcode?.let { postCode ->
                address.locale?.let { locale ->
                    if (this::deliveryAddressSetupCompleted.isInitialized) {
                        deliveryAddressSetupCompleted(
                            deliveryAddressViewModel.countryCodeChanged,
                            postCode,
                            locale,
                            address
                        )
                    }
                }
            }
        }

        // Runs for null and non-null input alike, leaving the closed summary, when filled, as the
        // only visible part of the address view.
        mBinding.addressView.showPostcodeLookup(false)
        showDeliveryAddressChooser(/* show = */ false, /* isManualAddress = */ false)
        mBinding.addressView.showCountrySpinner(/* show = */ false, /* position = */
            0
        )
    }

    /**
     * Gets the address input county
     *
     * @param locale - address locale
     * @param county - address county
     * @return address county
     */
    private fun getAddressInputCounty(locale: String?, county: String): String =
        mBinding.let {
            // Only the "ie" locale can take the county from the spinner; the comparison is exact,
            // so an uppercase locale falls to the else branch and uses the typed text.
            when (locale) {
                "ie" -> {
                    // showCounties hides the text container exactly when it fills the spinner, so
                    // GONE here means the county must come from the spinner.
                    if (countyTextInputContainer.visibility == View.GONE) {
                        val customSpinnerText = countySpinner?.selectedView as CustomTextView
                        // Position 0 is the "select county" prompt that showCounties inserts
                        // first, so picking it counts as no county: the spinner's text view gets a
                        // missing-field error and an empty string goes on to validation.
                        if (countySpinner?.selectedItemPosition == 0) {
                            customSpinnerText.error = getString(R.string.dialog_customer_create_field_missing)
                            ""
                        } else {
                            // Any other position returns the county name as displayed in the
                            // spinner's selected view.
                            customSpinnerText.text.toString()
                        }
                    } else {
                        // With the free-text county field visible, the typed county is passed
                        // through unchanged.
                        county
                    }
                }
                else -> {
                    county
                }
            }
        }

    /**
     * Gets the propose addresses after postcode lookup
     * @param postcode Postcode for lookup
     */
    private fun getProposeAddresses(postcode: String) {
        // The lookup result comes back through the ViewModel's LiveData, typically the
        // showAddressChooser observer, not as a return value here.
        deliveryAddressViewModel.doPostCodeLookup(postcode)
        AppUtils.instance.postHideKeyboard(mBinding.addressView)
    }

    /**
     * Hides address predictive input view
     *
     * @param isHidden - Boolean
     */
    internal fun hideAddressPredictiveContainer(isHidden: Boolean) {
        // The keyboard is hidden in both cases, so showing the container does not leave the
        // keyboard open.
        addressPredictiveContainer?.visibility = if (isHidden) View.GONE else View.VISIBLE
        AppUtils.instance.postHideKeyboard(addressPredictiveInput)
    }

    /**
     * Function that initialise the address edit and a view button that
     * clears the address edit and shows the predictive search input
     *
     * @param address
     */
    private fun initAddressEdit(address: Address?) {
        // The clear button is looked up on every call and always made visible while the edit form
        // is shown.
        val customClearButton =
            mBinding.addressView.findViewById<CustomButton>(R.id.address_clear_button)
        customClearButton.visibility = View.VISIBLE

        // Continue reads every field at click time rather than from cached values, so the
        // ViewModel validates exactly what is on screen.
        mBinding.addressView.setContinueButtonClickListener {
            AppUtils.instance.postHideKeyboard(mBinding.addressView)
            // A null address country code falls back to the ViewModel locale; the same value picks
            // the county source and is sent as countryCode.
            var addressCountryCode = deliveryAddressViewModel.getAddressCountryCode()
            if (addressCountryCode == null) {
                addressCountryCode = deliveryAddressViewModel.getLocale()
            }
            // Nullable inputs go through text.toString(), so a missing view yields the string
            // "null" rather than an empty value; countryName comes from the address passed in and
            // is null when the form was opened empty.
            deliveryAddressViewModel.validateAddress(
                firstName = addressFirstNameInput?.text.toString(),
                lastName = addressLastNameInput?.text.toString(),
                address1 = address1Input?.text.toString(),
                address2 = address2Input?.text.toString(),
                town = addressTownInput?.text.toString(),
                county = getAddressInputCounty(
                    locale = addressCountryCode,
                    county = addressCountyInput?.text.toString()
                ),
                postcode = addressPostcodeInput?.text.toString(),
                countryCode = addressCountryCode,
                countryName = address?.country
            )
        }

        // The clear button follows the ViewModel locale, not the address: "ie" reopens an empty
        // edit form, while other locales return to predictive search.
        customClearButton.setOnClickListener {
            // Check if the locale is ie
            if("ie".equals(deliveryAddressViewModel.getLocale(),ignoreCase = true)){
                showAddressEdit(null)
            }else{
                showPredictiveInput()
            }

        }

        // Continue stays visible only while the edit form is shown; other states do not change it
        // here.
        mBinding.addressView.showContinueButton(true)

        addressEditContainer?.visibility = View.VISIBLE
        // addTextChangedListener adds to each field's watcher list, so each call of
        // initAddressEdit registers addressChangeListener again.
        address1Input?.addTextChangedListener(addressChangeListener)
        address2Input?.addTextChangedListener(addressChangeListener)
        addressTownInput?.addTextChangedListener(addressChangeListener)
        addressCountyInput?.addTextChangedListener(addressChangeListener)
        addressPostcodeInput?.addTextChangedListener(addressChangeListener)

        // Runs last so the edit container made visible above is the one section left showing.
        addressEditUpdateUI()
    }


    /**
     * Initialise the address input
     */
    private fun initAddressInputLayout() {
        // Every field validates on each edit through afterTextChanged; the results return through
        // the *Validation LiveData, whose observers set or clear the inline errors. This runs at
        // the end of onViewCreated, so text set during the initial state does not pass through
        // these watchers.
        addressFirstNameInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // s.toString() turns a null Editable into "null", so validation always receives a
                // non-null string.
                deliveryAddressViewModel.validateFirstName(firstName = s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        addressLastNameInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                deliveryAddressViewModel.validateLastName(lastName = s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        addressTownInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                deliveryAddressViewModel.validateTown(town = s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        address1Input?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                deliveryAddressViewModel.validateAddress1(address1 = s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        address2Input?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                deliveryAddressViewModel.validateAddress2(address2 = s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        addressCountyInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                deliveryAddressViewModel.validateCounty(county = s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        addressPostcodeInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                deliveryAddressViewModel.validatePostCode(postCode = s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
    }

    /**
     * Function the handle predictive address refine rel link
     *
     * @param address - Address
     */
    private fun onPredictiveAddressRefine(address: PredictAddress) {
        // A "refine" row narrows the search: setClose(false) is applied, and the current query
        // text plus the row's iD go to the ViewModel for a narrower list.
        addressPredictiveInput?.setClose(false)
        deliveryAddressViewModel.getPredictiveAddressByRefine(
            addressPredictiveInput?.text.toString(),
            address.iD
        )
    }

    /**
     * Function the handle predictive address select rel link
     *
     * @param address - Address
     */
    private fun onPredictiveAddressSelect(address: PredictAddress) {
        // A "select" row ends the search: setClose(true) is applied, the query is cleared and the
        // ViewModel fetches the full address for the row's iD.
        addressPredictiveInput?.setClose(true)
        addressPredictiveInput?.setText("")
        deliveryAddressViewModel
            .getPredictiveAddress(address.iD)
    }

    /**
     * Predictive input address user clicked the manual button option
     */
    private fun predictiveAddressManualButtonClicked() {
        // Hides the search, stops the ViewModel offering predictive input, clears the query and
        // opens an empty edit form in that order, so the user lands on the form with no leftover
        // query.
        hideAddressPredictiveContainer(true)
        deliveryAddressViewModel.showPredictive = false
        clearAddressPredictiveInput()
        showAddressEdit(null)

    }

    /**
     * @param addressList - List of Address objects for the address Chooser adapter
     */
    private fun setAddressChooserAdapter(addressList: List<Address>?) {
        // Index 0 is a placeholder Address whose address1 holds the "select" prompt, so a list of
        // 3 saved addresses gives 4 spinner entries and saved address i sits at position i + 1.
        val addresses: MutableList<Address> = ArrayList()
        val changeAddress = Address().apply {
            address1 = getString(R.string.order_details_address_chooser_select_text)
        }
        addresses.add(changeAddress)
        addressList?.let {
            addresses.addAll(it)
        }

        // The listener runs once for the initial selection when the adapter is set; with the
        // counter, that first call and any pick of the placeholder at position 0 are ignored.
        var check = 0
        val addressOptionsListAdapter =
            AddressLookupSelectorListAdapterV2(
                requireActivity(),
                R.layout.address_lookup_selector_list_item,
                addresses,
                null
            )

        val spinner: Spinner = mBinding.addressView.findViewById(R.id.delivery_address_spinner)
        spinner.adapter = addressOptionsListAdapter

        spinner.onItemSelectedListener =
            object : OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    // For example, the first callback makes check 1 and is skipped, and a later
                    // pick of position 2 makes check 2 and opens the edit form with the second
                    // saved address.
                    check++
                    if (check > 1 && position != 0) {
                        // getItem(2) returns the second saved address because of the placeholder
                        // at index 0.
                        editingAddress = addressOptionsListAdapter.getItem(position)
                        editingAddress?.let { showAddressEdit(it) }
                    }
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {}
            }
    }

    /**
     * @param address - Address whose values are set on the address edit inputs
     */
    private fun setAddressOnAddressEdit(address: Address) {
        // Only the address lines are filled; first and last name are set by showAddressEdit.
        address1Input?.setText(address.address1)
        address2Input?.setText(address.address2)
        addressTownInput?.setText(address.town)
        addressCountyInput?.setText(address.county)
        addressPostcodeInput?.setText(address.postcode)
    }

    /**
     * Delivery address country list adapter
     */
    private fun setDeliveryCountryListAdapter() {
        // The address view attaches this listener to its country spinner; every selection,
        // including the one made when the spinner is first set up, is passed to the ViewModel as a
        // position.
        mBinding.addressView.setCountryListSelectedAdapter(
            object : OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    deliveryAddressViewModel.handleDeliveryCountrySelected(position)
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {}
            })
    }

    /**
     * @param stringResId - error string resource, or null to clear the error
     */
    internal fun showAddress1InputError(stringResId: Int?) {
        // Each show*InputError method follows the same rule: a resource id sets the container's
        // inline error and null clears it, so the ViewModel can send either.
        if (stringResId != null) {
            address1TextInputContainer.error = getString(stringResId)
        } else {
            address1TextInputContainer.error = null
        }
    }

    /**
     * @param stringResId - error string resource, or null to clear the error
     */
    internal fun showAddress2InputError(stringResId: Int?) {
        if (stringResId != null) {
            address2TextInputContainer.error = getString(stringResId)
        } else {
            address2TextInputContainer.error = null
        }
    }

    /**
     * show address chooser, or the predictive input when there is no address list
     */
    private fun showAddressChooser() {
        // A saved list opens the chooser with the new-address button and hides the country
        // spinner; a null list goes to predictive search, while an empty list still opens the
        // chooser with only the placeholder.
        deliveryAddressViewModel.getAddressList()?.let {
            showAddressChooserView(it, false)
            mBinding.addressView.showCountrySpinner(false, 0)
        }
            ?: showPredictiveInput()
    }

    /**
     * @param addressList - list of address for the chooser
     * @param isManualAddress - whether to show the manual address button instead of the new address button
     */
    private fun showAddressChooserView(addressList: List<Address>?, isManualAddress: Boolean) {
        // Skipped when the fragment is not attached, since setAddressChooserAdapter calls
        // requireActivity, which throws when there is no activity.
        if (isAdded) {
            showDeliveryAddressChooser(/* show = */true, isManualAddress)
            setAddressChooserAdapter(addressList)
            mBinding.addressView.showAddressClosed(false)
            addressEditContainer?.visibility = View.GONE
        }
    }

    /**
     * @param counties - list of strings of county sub divisions.
     */
    internal fun showCounties(counties: MutableList<String>) {
        // A non-empty list swaps the free-text county field for the spinner; an empty list does
        // the reverse, and getAddressInputCounty relies on this switch.
        val linearLayout: LinearLayout =
            mBinding.addressView.findViewById(R.id.address_input_county_spinner_container)
        if (counties.isNotEmpty()) {
            linearLayout.visibility = View.VISIBLE
            val select =
                getString(R.string.address_edit_select_county)
            // The prompt is inserted into the caller's list itself, so position 0 of the spinner
            // is always the prompt; for ["Cork", "Dublin"] the spinner shows prompt, Cork, Dublin.
            counties.add(0, select)
            val countySpinnerAdapter = CountySpinnerAdapter(requireContext(), counties)
            countySpinner?.adapter = countySpinnerAdapter
            countyTextInputContainer.visibility = View.GONE
        } else {
            linearLayout.visibility = View.GONE
            countyTextInputContainer.visibility = View.VISIBLE
        }
    }

    /**
     * @param stringResId - error string resource, or null to clear the error
     */
    internal fun showCountryInputError(stringResId: Int?) {
        if (stringResId != null) {
            countyTextInputContainer.error = getString(stringResId)
        } else {
            countyTextInputContainer.error = null
        }
    }

    /**
     * @param show - Boolean whether to show the address chooser field
     * @param isManualAddress - whether to show the manual address button instead of the new address button
     */
    private fun showDeliveryAddressChooser(show: Boolean, isManualAddress: Boolean) {
        // Both buttons lead to the same country and postcode input; only which one is visible
        // changes.
        mBinding.addressView.showAddressChooser(show)

        //Function handling the new address button click
        mBinding.addressView.setNewAddressButtonListener {
            showDeliveryAddressInputView()
        }

        //Function handling the manual address view button click
        mBinding.addressView.setManualAddressButtonListener {
            showDeliveryAddressInputView()
        }

        // The showAddressChooser observer passes isPostCodeLookup here, so a chooser built from a
        // postcode lookup offers the manual button and one built from saved addresses offers the
        // new-address button.
        if (!isManualAddress) {
            mBinding.addressView.showNewAddressButton(true)
            mBinding.addressView.showManualAddressButton(false)
        } else {
            mBinding.addressView.showManualAddressButton(true)
            mBinding.addressView.showNewAddressButton(false)
        }
    }

    /**
     * @param countryListMap - Country list map for the adapter
     */
    private fun showDeliveryAddressInput(countryListMap: Map<String, String>) {
        // Shows the country spinner and postcode lookup; the spinner position is the index of the
        // first country-map entry whose value equals the ViewModel locale.
        val selectedIndex: Int
        val locale = deliveryAddressViewModel.getLocale()

        //call to countries list adapter
        val adapter = CountrySelectorListAdapter(
            requireActivity(),
            R.layout.country_selector_list_item, countryListMap
        )

        mBinding.addressView.setCountryListAdapter(adapter)

        // Keys are walked in iteration order: for keys France then United Kingdom with values "fr"
        // and "gb" and locale "gb", i stops at 1 and the country name becomes "United Kingdom".
        var i = 0
        val countryTreeMap = deliveryAddressViewModel.countryTreeMap
        if (countryTreeMap != null) {
            for (key in countryTreeMap.keys) {
                if (countryTreeMap[key].equals(locale)) {
                    deliveryAddressViewModel.deliveryAddressCountryName = key
                    break
                }
                i++
            }
        }
        // The index comes from countryTreeMap while the adapter is built from countryListMap, so
        // the preselection is only right when both list countries in the same order.
        selectedIndex = i

        mBinding.addressView.showCountrySpinner(/* show = */
            true, /* position = */
            selectedIndex
        )
        setDeliveryCountryListAdapter()

        val customDeliveryEditText =
            mBinding.addressView.findViewById<View>(R.id.delivery_address_lookup_postcode) as CustomEditText
        val customContinueButton =
            mBinding.addressView.findViewById<View>(R.id.delivery_address_lookup_button) as CustomButton

        // The lookup button sends whatever postcode is typed, empty or not, to
        // getProposeAddresses.
        customContinueButton.setOnClickListener {
            getProposeAddresses(customDeliveryEditText.text.toString())
        }

        // The chooser and edit form are hidden so only the country and postcode lookup remain.
        mBinding.addressView.showAddressChooser(/* show = */false)
        addressEditContainer?.visibility = View.GONE
    }

    /**
     * Delivery view show address input
     */
    private fun showDeliveryAddressInputView() {
        // Uses the cached country map when there is one; otherwise it asks the ViewModel for
        // countries, and the input appears only when showDeliveryAddressInput later emits with
        // show set.
        deliveryAddressViewModel.countryTreeMap?.let {
            showDeliveryAddressInput(it)
        }
            ?: deliveryAddressViewModel.getDeliveryCountries()
    }

    /**
     * @param show - Boolean whether the loading view will be shown
     */
    internal fun showDeliveryAddressViewLoading(show: Boolean) {
        // The isAdded guard drops loader changes while the fragment is not attached.
        val binding = mBinding
        if (isAdded) binding.addressView.showProgressIndicator(show)
    }

    /**
     * @param stringResId - error string resource, or null to clear the error
     */
    internal fun showFirstNameInputError(stringResId: Int?) {
        if (stringResId != null) {
            addressFirstNameContainer.error = getString(stringResId)
        } else {
            addressFirstNameContainer.error = null
        }
    }

    /**
     * @param stringResId - error string resource, or null to clear the error
     */
    internal fun showLastNameInputError(stringResId: Int?) {
        if (stringResId != null) {
            addressLastNameContainer.error = getString(stringResId)
        } else {
            addressLastNameContainer.error = null
        }
    }

    /**
     * @param stringResId - error string resource, or null to clear the error
     */
    internal fun showPostCodeInputError(stringResId: Int?) {
        if (stringResId != null) {
            postCodeTextInputContainer.error = getString(stringResId)
        } else {
            postCodeTextInputContainer.error = null
        }
    }

    /**
     * Show predictive input
     */
    private fun showPredictiveInput() {
        // Order matters: the country and postcode input is set up first, then
        // showPredictiveInputView hides the edit container and shows the search box.
        mBinding.addressView.showAddressClosed(false)
        showDeliveryAddressInputView()
        showPredictiveInputView()
    }

    /**
     * Make the predictive view visible and handle the click events in the view.
     */
    private fun showPredictiveInputView() {
        addressEditContainer?.visibility = View.GONE
        addressPredictiveContainer?.visibility = View.VISIBLE
        // The adapter's callback sends the typed text with a null id, the same ViewModel call used
        // by refine rows but without a parent row.
        predictiveAddressAdapterV2 =
            PredictiveAddressAdapterV2(
                requireContext(),
                deliveryAddressViewModel.getLocale()
            ) { text: String, _: String ->
                deliveryAddressViewModel.getPredictiveAddressByRefine(
                    text,
                    null
                )
            }

        addressPredictiveInput?.setAdapter(predictiveAddressAdapterV2)

        // Row clicks are dispatched on the first link's rel: "refine" and "select" are handled,
        // while other values or a null links list do nothing.
        addressPredictiveInput?.setOnItemClickListener { parent, view, position, id ->
            val address = parent.getItemAtPosition(position) as PredictAddress
            // The let and run here pass the value through unchanged, so rel is the first link's
            // rel or null.
            val rel: String? = address.links?.get(0)?.rel.let {
                it
            } ?: run {
                null
            }

            rel?.let {
                when (it) {
                    "refine" -> onPredictiveAddressRefine(address = address)
                    "select" -> onPredictiveAddressSelect(address = address)
                }
            }

        }

        // The manual button leaves predictive search for an empty edit form.
        mBinding.addressView.findViewById<CustomButton>(R.id.delivery_address_predictive_input_manual_button)
            .setOnClickListener {
                predictiveAddressManualButtonClicked()
            }
    }

    /**
     * @param stringResId - error string resource, or null to clear the error
     */
    internal fun showTownInputError(stringResId: Int?) {
        if (stringResId != null) {
            townTextInputContainer.error = getString(stringResId)
        } else {
            townTextInputContainer.error = null
        }
    }

    /******************************Fragment Overrides********************************/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle keys read here must match those written by newInstance; with no arguments the
        // ViewModel data is left unchanged.
        val savedInstances = arguments
        if (savedInstances != null) {
            @Suppress("DEPRECATION")
            val address: Address? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstances.getSerializable("address", Address::class.java)
            } else {
                savedInstances.getSerializable("address") as Address?
            }
            deliveryAddressViewModel.updateArgumentsData(
                savedInstances.getString("postcode"),
                savedInstances.getString("firstName"),
                savedInstances.getString("lastName"),
                savedInstances.getString("locale"),
                address
            )
            // For the payment method whose id matches PayPalExpress the edit button of the closed
            // summary is hidden; for any other id it is shown.
            if (savedInstances.getInt("paymentID") == PaymentMethod.PaymentMethodPayPalExpress.id) {
                addressEditButton?.visibility = View.GONE
            } else {
                addressEditButton?.visibility = View.VISIBLE
            }
        }
        
        // Close Delivery Address View
        deliveryAddressViewModel.closeDeliveryAddressView.observe(
            viewLifecycleOwner,
            this::closeDeliveryAddressView
        )

        // Show Delivery Address Input
        deliveryAddressViewModel.showDeliveryAddressInput.observe(
            viewLifecycleOwner
        ) { showDeliveryAddress ->
            if (showDeliveryAddress.show)
                // Emissions with show false are ignored and change nothing on screen.
                showDeliveryAddressInput(showDeliveryAddress.countryTreeMap)
        }

        // Show Predictive Address Input
        deliveryAddressViewModel.showPredictiveAddressInput.observe(
            viewLifecycleOwner
        ) {
            // The emitted value is not used; any emission rebuilds the predictive view and its
            // adapter.
            showPredictiveInputView()
        }

        // Predictive Address to Predictive Options List Adapter
        deliveryAddressViewModel.onAddressListPredicted.observe(
            viewLifecycleOwner
        ) { predictedAddresses ->
            predictiveAddressAdapterV2?.setPredictiveAddresses(predictedAddresses!!)
        }

        // Hide Address Predictive View
        deliveryAddressViewModel.hideAddressPredictiveContainer.observe(
            viewLifecycleOwner,
            this::hideAddressPredictiveContainer
        )

        // A null address from the ViewModel opens an empty edit form, the same as the
        // setAddressOnAddressEdit observer below.
        deliveryAddressViewModel.showAddressEditView.observe(
            viewLifecycleOwner,
            this::showAddressEdit
        )

        // Set Address on the Address Edit
        deliveryAddressViewModel.setAddressOnAddressEdit.observe(
            viewLifecycleOwner
        ) { address ->
            if (address != null) {
                // A non-null address only refills the address lines of a form that is already
                // shown.
                setAddressOnAddressEdit(address = address)
            } else {
                showAddressEdit(address = null)
            }
        }


        deliveryAddressViewModel.errorCode.observe(
            viewLifecycleOwner
        ) { errorCode ->
            if (this::errorMessage.isInitialized) {
                // Error codes are dropped when no host callback is set; when one is set, a null
                // code throws at the !!.
                errorMessage(errorCode!!)
            }
        }

        //Set first name error
        deliveryAddressViewModel.firstNameValidation.observe(
            viewLifecycleOwner,
            this::showFirstNameInputError
        )

        //Set last name error
        deliveryAddressViewModel.lastNameValidationError.observe(
            viewLifecycleOwner,
            this::showLastNameInputError
        )

        //Set town error
        deliveryAddressViewModel.townValidationError.observe(
            viewLifecycleOwner,
            this::showTownInputError
        )

        //Set address 1 error
        deliveryAddressViewModel.address1ValidationError.observe(
            viewLifecycleOwner,
            this::showAddress1InputError
        )

        //Set address 2 error
        deliveryAddressViewModel.address2ValidationError.observe(
            viewLifecycleOwner,
            this::showAddress2InputError
        )

        //Set postcode error
        deliveryAddressViewModel.postCodeValidationError.observe(
            viewLifecycleOwner,
            this::showPostCodeInputError
        )

        //Set county error
        deliveryAddressViewModel.countyValidationError.observe(
            viewLifecycleOwner,
            this::showCountryInputError
        )

        // Display Delivery Address Loading View
        deliveryAddressViewModel.showDeliveryAddressLoader.observe(
            viewLifecycleOwner,
            this::showDeliveryAddressViewLoading
        )

        // Postcode lookup results reach the chooser here; for a lookup the manual button is
        // offered.
        deliveryAddressViewModel.showAddressChooser.observe(
            viewLifecycleOwner
        ) { showAddressChooser ->
            showAddressChooserView(
                addressList = showAddressChooser.addresses,
                isManualAddress = showAddressChooser.isPostCodeLookup
            )
        }

        // Counties from the ViewModel decide whether the county field is a spinner or free text.
        deliveryAddressViewModel.showCounties.observe(
            viewLifecycleOwner,
            this::showCounties
        )

        // Picks the first screen: an address already on the cart shows the closed summary; a
        // logged-in customer with saved addresses gets the chooser; otherwise a postcode from the
        // arguments starts a lookup for "gb" or opens an empty edit form for other locales, and
        // with no postcode nothing is opened.
        if (deliveryAddressViewModel.isDeliveryAddressSetOnCart()) {
            closeDeliveryAddressView(deliveryAddressViewModel.getDeliveryAddress())
        } else {
            val addresses = deliveryAddressViewModel.getAddressList()
            if (deliveryAddressViewModel.isCustomerLoggedIn() && !addresses.isNullOrEmpty()) {
                showAddressChooserView(
                    addressList = deliveryAddressViewModel.getAddressList(),
                    isManualAddress = false
                )
            } else {
                val postCode = deliveryAddressViewModel.postCode
                postCode?.let {
                    // Compared with ==, so only the exact lowercase "gb" takes the lookup path.
                    if (COUNTRY_CODE_LOWERCASE_GB == deliveryAddressViewModel.getLocale()) {
                        getProposeAddresses(postcode = postCode)
                    } else {
                        showAddressEdit(address = null)
                    }
                }
            }
        }

        // Registered after the initial state so that text set while building that state does not
        // start field validation.
        initAddressInputLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: DeliveryAddressFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delivery_address, container, false
        )
        mBinding = binding
        // Gives the layout's data binding expressions access to the ViewModel.
        mBinding.viewModel = deliveryAddressViewModel
        mBinding.addressView.run {
            // Caches every child view once so later methods need not search the hierarchy;
            // rootView and plain findViewById both search within the newly inflated view tree
            // here.
            addressPredictiveContainer =
                rootView.findViewById<LinearLayout>(R.id.delivery_address_predictive_container)
            addressPredictiveInput =
                rootView.findViewById<CustomAutoCompleteTextView>(R.id.delivery_address_predictive_input)
            addressFirstNameInput =
                rootView.findViewById<CustomEditText>(R.id.address_input_first_name)
            addressLastNameInput =
                rootView.findViewById<CustomEditText>(R.id.address_input_last_name)
            address1Input = rootView.findViewById<CustomEditText>(R.id.address_input_address_1)
            address2Input = rootView.findViewById<CustomEditText>(R.id.address_input_address_2)
            addressTownInput = rootView.findViewById<CustomEditText>(R.id.address_input_town)
            addressCountyInput = rootView.findViewById<CustomEditText>(R.id.address_input_county)
            addressPostcodeInput =
                rootView.findViewById<CustomEditText>(R.id.address_input_postcode)
            countySpinner = rootView.findViewById<Spinner>(R.id.address_input_county_spinner)
            savedAddressedNameText =
                findViewById<CustomTextView>(R.id.address_name_saved)
            savedAddressed1Text =
                findViewById<CustomTextView>(R.id.address_1_saved)
            savedAddressed2Text =
                findViewById<CustomTextView>(R.id.address_2_saved)
            savedAddressedTownText =
                findViewById<CustomTextView>(R.id.address_town_saved)
            savedAddressedCountyText =
                findViewById<CustomTextView>(R.id.address_county_saved)
            savedAddressedPostCodeText =
                findViewById<CustomTextView>(R.id.address_postcode_saved)
            savedAddressedCountryText =
                findViewById<CustomTextView>(R.id.address_country_saved)
            addressEditButton =
                findViewById<CustomButton>(R.id.address_closed_edit_button)
            addressEditContainer =
                findViewById<LinearLayout>(R.id.address_edit_container)
            // The lateinit containers are set here, before onViewCreated registers the observers
            // that call the error setters.
            addressFirstNameContainer =
                findViewById<TextInputLayout>(R.id.address_input_first_name_container)
            addressLastNameContainer =
                findViewById<TextInputLayout>(R.id.address_input_last_name_container)
            countyTextInputContainer =
                findViewById<TextInputLayout>(R.id.address_input_county_container)
            townTextInputContainer =
                findViewById<TextInputLayout>(R.id.address_input_town_layout)
            postCodeTextInputContainer =
                findViewById<TextInputLayout>(R.id.address_input_postcode_layout)
            address1TextInputContainer =
                findViewById<TextInputLayout>(R.id.address_input_address1_layout)
            address2TextInputContainer =
                findViewById<TextInputLayout>(R.id.address_input_address2_layout)
        }

        // Returns the root of the inflated binding, which becomes this fragment's view.
        return mBinding.root
    }

    /**
     * @param deliveryAddressSetupCompleted - Event listener for when the delivery address setup has completed
     * @param onEditClick - Event listener for the closed address edit button
     * @param errorMessage - Event listener receiving an error string resource
     */
    fun setEventCallBack(
        deliveryAddressSetupCompleted: (Boolean, String, String, Address) -> Unit,
        onEditClick: () -> Unit,
        errorMessage: (errorResId: Int) -> Unit
    ) {
        // Must be called before the events can arrive: completion and error calls are skipped
        // until then, and the summary's edit button calls onEditClick without a check.
        this.deliveryAddressSetupCompleted = deliveryAddressSetupCompleted
        this.errorMessage = errorMessage
        this.onEditClick = onEditClick
    }

    private var addressChangeListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {}

    }

    /**
     * @param address - Address | null
     */
    fun showAddressEdit(address: Address?) {
        // Sets up buttons and listeners before the names are filled, then lets the ViewModel
        // handle the address, which may set the address lines through setAddressOnAddressEdit.
        initAddressEdit(address)
        // Each name falls back in order: the address, then the logged-in customer, then the value
        // from the arguments; for example a null address name, no customer and "Ann" in the
        // arguments gives "Ann".
        val firstName: String? =
            if (address?.firstName == null) deliveryAddressViewModel.getCustomer()?.firstName
                ?: deliveryAddressViewModel.firstName else address.firstName
        val lastName: String? =
            if (address?.lastName == null) deliveryAddressViewModel.getCustomer()?.lastName
                ?: deliveryAddressViewModel.lastName else address.lastName
        // Setting the names here passes through initAddressInputLayout's watchers when they are
        // already registered, so the name validation runs on them too.
        addressLastNameInput?.setText(lastName)
        addressFirstNameInput?.setText(firstName)
        // A null address is passed on as well; the ViewModel decides what an empty form means.
        deliveryAddressViewModel.handleEditAddress(address)
    }


    companion object {
        /**
         * Matched against the ViewModel locale in onViewCreated to choose the postcode lookup
         * path.
         */
        private const val COUNTRY_CODE_LOWERCASE_GB = "gb"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param postCode postcode string
         * @param locale Optional locale string
         * @param firstName Optional first name string
         * @param lastName Optional last name string
         * @param paymentMethodId payment method id
         * @param address Optional address
         *
         * @return A new instance of fragment DeliveryAddressFragment.
         */
        fun newInstance(postCode: String?, locale: String?, firstName: String?, lastName: String?, paymentMethodId: Int, address: Address?) =
            DeliveryAddressFragment().apply {
                // Keys must match the ones onViewCreated reads; bundleOf stores the Address as a
                // Serializable, and a null address is stored as null.
                arguments = bundleOf(
                    "postcode" to postCode,
                    "locale" to locale,
                    "firstName" to firstName,
                    "lastName" to lastName,
                    "paymentID" to paymentMethodId,
                    "address" to address
                )
            }
    }

}
