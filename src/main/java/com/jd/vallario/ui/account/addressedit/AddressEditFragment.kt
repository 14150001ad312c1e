/*
 * Lets a user add an address in one of two modes: a predictive lookup, where typed text fetches
 * address suggestions, or a manual form with address, town, county and postcode fields.
 * onCreateView binds the views and the Continue action, and onViewCreated registers the LiveData
 * observers, requests delivery countries and opens in predictive mode. Picking a suggestion
 * fetches its details, switches to the manual form and fills it. Choosing a country updates
 * selectedAddressCountryCode, the adapter locale and NetworkRequestHelper.locale together and
 * clears the form. View model results come back through the observers as toasts, snackbars or a
 * back-stack pop.
 */
package com.jd.vallario.ui.account.addressedit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import errors.ErrorMapper

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.AccountFragmentUpdateListener
import com.jd.vallario.ui.checkout.CountrySelectorListAdapter
import com.jd.vallario.ui.checkout.PredictiveAddressAdapterV2
import com.jd.vallario.ui.customviews.address.CountySpinnerAdapter
import com.jd.vallario.ui.navigationcontainers.ActionBarProperties
import com.jd.vallario.util.CustomAutoCompleteTextView
import com.jd.vallario.util.CustomButton
import com.jd.vallario.util.CustomEditText
import com.jd.vallario.util.CustomTextView
import com.vallario.data.common.NetworkRequestHelper
import com.vallario.domain.entities.billingcountries.Country
import com.vallario.domain.entities.customer.PredictAddress
import com.vallario.domain.exception.BaseException

import app.analytics.AnalyticsScreen

import app.databinding.AddressEditBinding

import java.util.Locale

@AndroidEntryPoint
class AddressEditFragment : Hilt_AddressEditFragment(), ActionBarProperties {

    private val viewModel: AddressEditViewModel by viewModels()
    private lateinit var binding: AddressEditBinding

    private lateinit var addressPredictiveContainer: LinearLayout
    private lateinit var addressPredictiveInput: CustomAutoCompleteTextView
    private lateinit var predictiveAddressManualButton: CustomButton
    /**
     * Rebuilt on every showPredictiveInput call, with the country code current at that moment. The
     * country listener in onCountriesFetched also sets its locale directly, so it must be
     * initialised before any country is selected.
     */
    internal lateinit var predictiveAddressAdapter: PredictiveAddressAdapterV2
    private var screenMode: ScreenMode = ScreenMode.Predictive

    private lateinit var addressEditContainer: LinearLayout
    private lateinit var addressFirstNameContainer: TextInputLayout
    private lateinit var addressLastNameContainer: TextInputLayout
    private lateinit var address1Input: CustomEditText
    private lateinit var address2Input: CustomEditText
    private lateinit var addressTownInput: CustomEditText
    private lateinit var countyTextInputContainer: TextInputLayout
    private lateinit var countiesListContainer: LinearLayout
    private lateinit var countySpinner: Spinner
    private lateinit var addressCountyInput: CustomEditText
    private lateinit var addressPostcodeInput: CustomEditText
    private lateinit var addressClearButton: CustomButton

    /**
     * Stays null until setAccountFragmentUpdateListener is called, and loading changes are dropped
     * while it is null.
     */
    private var accountFragmentUpdateListener: AccountFragmentUpdateListener? = null

    /**
     * Holds the lowercase-or-config country code behind predictive lookups, county handling and
     * the saved address. It starts from the view model config and is later replaced by the country
     * spinner selection.
     */
    internal var selectedAddressCountryCode: String? = null

    override fun getActionBarType(): MainActivity.ActionBarType = MainActivity.ActionBarType.EMPTY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddressEditBinding.inflate(inflater, container, false)
        // The config country is written both here and to the shared NetworkRequestHelper.locale,
        // so requests made before any country is picked use the same code.
        selectedAddressCountryCode = viewModel.getCountryFromConfig()
        NetworkRequestHelper.locale = selectedAddressCountryCode

        binding.addressView.apply {
            addressPredictiveContainer = findViewById(R.id.delivery_address_predictive_container)
            addressPredictiveInput = findViewById(R.id.delivery_address_predictive_input)
            predictiveAddressManualButton = findViewById(R.id.delivery_address_predictive_input_manual_button)

            addressEditContainer = findViewById(R.id.address_edit_container)
            addressFirstNameContainer = findViewById(R.id.address_input_first_name_container)
            addressLastNameContainer = findViewById(R.id.address_input_last_name_container)
            address1Input = findViewById(R.id.address_input_address_1)
            address2Input = findViewById(R.id.address_input_address_2)
            addressTownInput = findViewById(R.id.address_input_town)
            addressCountyInput = findViewById(R.id.address_input_county)
            countyTextInputContainer = findViewById(R.id.address_input_county_container)
            countiesListContainer = findViewById(R.id.address_input_county_spinner_container)
            countySpinner = findViewById(R.id.address_input_county_spinner)
            addressPostcodeInput = findViewById(R.id.address_input_postcode)
            addressClearButton = findViewById(R.id.address_clear_button)

            showContinueButton(true)
            // Reads the current field text at click time rather than caching it. The country name
            // comes from Locale("", code).displayCountry in the default locale, so "ie" gives
            // "Ireland" on an English device.
            setContinueButtonClickListener {
                val address1 = address1Input.text?.toString()
                val address2 = address2Input.text?.toString()
                val town = addressTownInput.text?.toString()
                val county = getCounty()
                val postCode = addressPostcodeInput.text?.toString()
                val countryCode = selectedAddressCountryCode
                viewModel.saveAddress(
                    address1,
                    address2,
                    town,
                    county,
                    postCode,
                    countryCode,
                    countryCode?.let { Locale("", it).displayCountry }
                )
            }
        }

        return binding.root
    }

    /**
     * Typed county text wins. Only for "ie" with an empty text field does it fall back to the
     * spinner. Position 0 is skipped because onCountiesFetched puts the prompt string there. The
     * comparison is exact, so an uppercase code never reaches the spinner branch.
     */
    private fun getCounty(): String? {
        var county = addressCountyInput.text?.toString()
        if (selectedAddressCountryCode == "ie" &&
            county.isNullOrEmpty() && countySpinner.selectedItemPosition != 0
        ) {
            (countySpinner.selectedView as CustomTextView?)?.let {
                county = it.text.toString()
            }
        }
        return county
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from another screen or from the background records
        // another screen view.
        val tag = AddressEditFragment::class.java.simpleName
        viewModel.trackScreenViewed("Address Edit", tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData delivers to viewLifecycleOwner observers only once the view is started, so
        // showPredictiveInput below has already built predictiveAddressAdapter before
        // onCountriesFetched can attach its listener.
        viewModel.run {
            isLoading.observe(viewLifecycleOwner) { onLoading(it) }
            countryList.observe(viewLifecycleOwner) { it?.let(::onCountriesFetched) }
            counties.observe(viewLifecycleOwner) { onCountiesFetched(it) }
            predictiveAddresses.observe(viewLifecycleOwner) { onPredictiveAddressesFetched(it) }
            predictiveAddress.observe(viewLifecycleOwner) { it?.let(::onPredictiveAddressFetched) }
            addressAdded.observe(viewLifecycleOwner) { it?.let(::onAddressAdded) }
            errorState.observe(viewLifecycleOwner) { it?.let(::onErrorState) }

            getDeliveryCountries()
        }
        showPredictiveInput()
    }

    internal fun onCountriesFetched(countries: List<Country>) {
        // Codes without a value are dropped. The map is keyed by display name with the lowercase
        // code as value, in input order. For ["GB","IE"] that is {"United Kingdom"→"gb",
        // "Ireland"→"ie"}, and if two codes share a display name, the later code replaces the
        // earlier one.
        val countryList = countries.mapNotNull { it.code?.lowercase() }
        val countries = countryList.associateBy { countryCode ->
            Locale("", countryCode).displayCountry
        }
        val countryNames = countries.values
        // Despite the name, countryNames holds codes, so the match is against the code. With
        // selectedAddressCountryCode "ie" in the example above, the index is 1. If neither that
        // code nor the default locale's country is in the list, indexOf yields -1.
        val selectedCountry = countries.entries.firstOrNull { it.value == selectedAddressCountryCode }?.value
            ?: Locale.getDefault().country.lowercase()
        val countrySelectedIndex = countryNames.indexOf(selectedCountry)
        val countryListAdapter = CountrySelectorListAdapter(
            requireActivity(),
            R.layout.country_selector_list_item,
            countries.toMutableMap()
        )

        binding.addressView.apply {
            setCountryListAdapter(countryListAdapter)
            showCountrySpinner(true, countrySelectedIndex)
            setCountryListSelectedAdapter(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position indexes the same ordered entries used for the adapter, so entry 1
                    // maps back to "ie". Each change updates all three locale holders and wipes
                    // the form, because the old fields belong to another country.
                    if (position < countries.size) {
                        val selectedCountryPair = countries.entries.elementAt(position)
                        selectedAddressCountryCode = selectedCountryPair.value
                        predictiveAddressAdapter.locale = selectedCountryPair.value
                        NetworkRequestHelper.locale = selectedCountryPair.value
                        clearAllFields()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Do nothing
                }
            })
        }
    }

    /**
     * When the error carries a tracking field, the message becomes "<field>: <message>", otherwise
     * just the message. The same text is shown and, only when a prefixId exists, sent to
     * validation-error analytics.
     */
    internal fun onErrorState(errorState: BaseException) {
        val error = ErrorMapper.instance.mapToErrorData(errorState)
        val messageId = error.messageId
        var message: String
        error.firebaseTrackingField?.let {
            message = "${getString(it)}: ${getString(messageId)}"
        } ?: run {
            message = getString(messageId)
        }
        showMessage(message)
        error.prefixId?.let {
            viewModel.trackCustomerValidationError(AnalyticsScreen.ACCOUNT_ADD_ADDRESS, message, it)
        }
    }

    internal fun onLoading(isLoading: Boolean) {
        accountFragmentUpdateListener?.showLoadingIndicator(isLoading)
    }

    /**
     * Order matters here: showManualInput clears every field, so fillPredictAddress must run after
     * it or the fetched values would be wiped.
     */
    internal fun onPredictiveAddressFetched(address: PredictAddress) {
        addressPredictiveInput.setClose(true)
        addressPredictiveInput.setText("")
        showManualInput()
        fillPredictAddress(address)
    }

    /**
     * A false result is ignored and the screen stays open. Success shows a toast and pops this
     * fragment off the back stack.
     */
    internal fun onAddressAdded(added: Boolean) {
        if (added) {
            Toast.makeText(
                requireContext(), getString(R.string.address_edit_details_updated_text), Toast.LENGTH_SHORT
            ).show()
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * A non-null list swaps the county text field for a spinner whose first item is the
     * select-county prompt. For counties ["A","B"] the spinner shows prompt, A, B, and choosing B
     * is position 2. A null list restores the text field.
     */
    internal fun onCountiesFetched(counties: List<String>?) {
        if (counties != null) {
            countiesListContainer.visibility = View.VISIBLE
            countyTextInputContainer.visibility = View.GONE
            val countiesText = emptyList<String>() + getString(R.string.address_edit_select_county) + counties
            countySpinner.adapter = CountySpinnerAdapter(requireContext(), countiesText)
        } else {
            countiesListContainer.visibility = View.GONE
            countyTextInputContainer.visibility = View.VISIBLE
        }
    }

    internal fun onPredictiveAddressesFetched(predictiveAddresses: List<PredictAddress>?) {

        // Null and empty results are treated alike: the keyboard is hidden and an indefinite
        // snackbar says no addresses were found, while the adapter keeps its previous suggestions.
        if (predictiveAddresses != null && predictiveAddresses.isNotEmpty()) {
            predictiveAddressAdapter.setPredictiveAddresses(predictiveAddresses)
        }
        else {
            hideKeyboard(addressPredictiveInput)
            showMessage(getString(R.string.dialog_customer_create_postcode_lookup_no_addresses_title))
        }
    }

    /**
     * The name fields are always hidden in this form. For "ie" the spinner is shown at once while
     * counties load, and onCountiesFetched later decides the final visibility.
     */
    private fun showManualInput() {
        screenMode = ScreenMode.Manual
        addressEditContainer.visibility = View.VISIBLE
        addressPredictiveContainer.visibility = View.GONE
        addressFirstNameContainer.visibility = View.GONE
        addressLastNameContainer.visibility = View.GONE

        clearAllFields()

        if (selectedAddressCountryCode?.lowercase() == "ie") {
            viewModel.loadCounties()
            countiesListContainer.visibility = View.VISIBLE
            countyTextInputContainer.visibility = View.GONE
        } else {
            countiesListContainer.visibility = View.GONE
            countyTextInputContainer.visibility = View.VISIBLE
        }

        // The clear button leaves the manual form and rebuilds the predictive adapter, and the
        // form is cleared again if manual mode is re-entered.
        addressClearButton.setOnClickListener {
            showPredictiveInput()
        }
    }

    private fun showPredictiveInput() {
        screenMode = ScreenMode.Predictive
        addressEditContainer.visibility = View.GONE
        addressPredictiveContainer.visibility = View.VISIBLE

        predictiveAddressAdapter = PredictiveAddressAdapterV2(
            requireContext(),
            selectedAddressCountryCode!!
        ) { term, locale ->
            if (!term.isNullOrBlank()) {
                viewModel.getPredictiveAddressByRefine(term, locale)
            }
        }
        addressPredictiveInput.setAdapter(predictiveAddressAdapter)
        addressPredictiveInput.setOnItemClickListener { parent, _, position, _ ->
            val selectedPredictiveAddress = parent.getItemAtPosition(position) as PredictAddress
            // The selected suggestion, the current query text and the country are sent together to
            // fetch full details. The result arrives through onPredictiveAddressFetched.
            viewModel.getPredictiveAddressDetails(
                selectedPredictiveAddress,
                addressPredictiveInput.text.toString(),
                selectedAddressCountryCode
            )
        }
        predictiveAddressManualButton.setOnClickListener {
            addressPredictiveInput.setText("")
            showManualInput()
        }
    }

    private fun fillPredictAddress(address: PredictAddress) {
        address1Input.setText(address.address1)
        address2Input.setText(address.address2)
        addressTownInput.setText(address.town)
        addressCountyInput.setText(address.county)
        addressPostcodeInput.setText(address.postcode)
    }

    /**
     * Only the five text inputs are cleared. The county spinner selection and the predictive query
     * are left as they are.
     */
    internal fun clearAllFields() {
        listOf(address1Input, address2Input, addressTownInput, addressCountyInput, addressPostcodeInput).forEach {
            it.text?.clear()
        }
    }

    /**
     * The indefinite snackbar stays until its action is tapped. The empty lambda relies on
     * Snackbar dismissing itself when an action is clicked.
     */
    private fun showMessage(message: String) {
        Snackbar.make(
            binding.root,
            message,
            BaseTransientBottomBar.LENGTH_INDEFINITE
        )
            .setAction(
                R.string.checkout_snackbar_dismiss_button_text
            ) { }
            .show()
    }

    /**
     * Uses the given field's window token, so it only has an effect while that field is attached
     * to a window.
     */
    private fun hideKeyboard(editText: EditText) {
        val imm: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getLogoVisibility(): Int {
        return View.GONE
    }

    override fun canGoBack(): Boolean {
        return super.canGoBack()
    }

    fun setAccountFragmentUpdateListener(accountFragmentUpdateListener: AccountFragmentUpdateListener) {
        this.accountFragmentUpdateListener = accountFragmentUpdateListener
    }

    /**
     * Records which of the two entry panels is showing. It is set by showManualInput and
     * showPredictiveInput.
     */
    private sealed interface ScreenMode {
        object Predictive : ScreenMode
        object Manual : ScreenMode
    }

    companion object
}
