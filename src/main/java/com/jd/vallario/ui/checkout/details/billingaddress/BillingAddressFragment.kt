/*
 * Drives the billing-address step of checkout: it reads the delivery address and customer details
 * from its arguments, hands them to BillingAddressViewModel, and switches one billing address view
 * between several modes. The modes are "same as delivery", a saved-address chooser, predictive
 * address search, a manual edit form and a closed summary. The view model decides what to show and
 * pushes it back through LiveData observers, which call the show/hide methods here. Field edits
 * are validated as the user types, and Continue gathers the form values into a validateAddress
 * call. The host must call setEventCallBack to hear about completion, edit clicks and error codes.
 */
package com.jd.vallario.ui.checkout.details.billingaddress

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.BillingAddressBaseBinding
import com.google.android.material.textfield.TextInputLayout
import com.jd.vallario.R
import com.jd.vallario.ui.checkout.CountrySelectorListAdapter
import com.jd.vallario.ui.checkout.DeliverySlotParcelable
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
 * Hilt injects this fragment through the generated base class, and the view model is scoped to the
 * fragment by viewModels().
 */
@AndroidEntryPoint
class BillingAddressFragment : Hilt_BillingAddressFragment() {

    /**
     * Assigned in onCreateView, so every method that touches mBinding must run after the view has
     * been inflated.
     */
    private lateinit var mBinding: BillingAddressBaseBinding
    private val billingAddressViewModel: BillingAddressViewModel by viewModels()
    /**
     * Rebuilt each time showPredictiveInputView runs; the onAddressListPredicted observer pushes
     * results into whichever instance is current, and does nothing while it is null.
     */
    private var predictiveAddressAdapterV2: PredictiveAddressAdapterV2? = null

    /**
     * Nullable references into the included address layout, filled by findViewById in
     * onCreateView; each use goes through ?. so a missing id gives null rather than a crash.
     */
    private var address1Input: CustomEditText? = null
    private var address2Input: CustomEditText? = null
    private var addressTownInput: CustomEditText? = null
    private var addressCountyInput: CustomEditText? = null
    private var addressPostcodeInput: CustomEditText? = null
    private var addressFirstNameInput: CustomEditText? = null
    private var addressLastNameInput: CustomEditText? = null
    private var countySpinner: Spinner? = null
    private var savedAddressedNameText: CustomTextView? = null
    private var savedAddressed1Text: CustomTextView? = null
    private var savedAddressed2Text: CustomTextView? = null
    private var savedAddressedTownText: CustomTextView? = null
    private var savedAddressedCountyText: CustomTextView? = null
    private var savedAddressedPostCodeText: CustomTextView? = null
    private var savedAddressedCountryText: CustomTextView? = null
    private var addressPredictiveInput: CustomAutoCompleteTextView? = null
    private var addressPredictiveContainer: LinearLayout? = null
    private var addressEditButton: CustomButton? = null
    private var addressEditContainer: LinearLayout? = null
    /**
     * The TextInputLayout containers are lateinit, unlike the inputs, because the
     * show...InputError methods set their error text directly.
     */
    private lateinit var addressFirstNameContainer: TextInputLayout
    private lateinit var addressLastNameContainer: TextInputLayout
    private lateinit var address1TextInputContainer: TextInputLayout
    private lateinit var address2TextInputContainer: TextInputLayout
    private lateinit var townTextInputContainer: TextInputLayout
    private lateinit var countyTextInputContainer: TextInputLayout
    private lateinit var postCodeTextInputContainer: TextInputLayout

    /**
     * Host callbacks set through setEventCallBack; each is invoked with ?., so an event that
     * arrives before they are set is silently dropped.
     */
    private var errorMessage: ((Int) -> Unit)? = null
    private var billingAddressSetupCompleted: (() -> Unit)? = null
    private var onEditClick: (() -> Unit)? = null

    /**
     * Shared Continue handler. When "same as delivery" is checked, the view model handles it
     * alone. Otherwise it needs a non-null country code, or the click does nothing. With both a
     * billing country name and a code it validates using those two. If either is empty it passes
     * the county and postcode field texts as the two arguments instead.
     */
    private val onClickContinue = View.OnClickListener {
        if (billingAddressViewModel.sameAsDeliveryAddress) run {
            billingAddressViewModel.onClickBillingAddressSameAsDelivery()
        } else {
            val country = billingAddressViewModel.addressCountryCode

            country?.let {
                if (billingAddressViewModel.getBillingAddressCountryName().isNotEmpty() && (country.isNotEmpty())) {
                    validateDeliveryAddressView(billingAddressViewModel.getBillingAddressCountryName(), country)
                } else {
                    val address = addressCountyInput?.text.toString()
                    val postcode = addressPostcodeInput?.text.toString()
                    validateDeliveryAddressView(address, postcode)
                }
            }
        }
    }

    /**
     * Holds the address last picked from the chooser spinner, just before it is opened in the edit
     * form.
     */
    private var editingAddress: Address? = null

    /**
     * Inflates the data-bound layout and caches every child view in one pass, so the other methods
     * can use the fields without looking the views up again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing_address, container, false)
        mBinding.viewModel = billingAddressViewModel

        mBinding.billingAddressView.apply {
            address1Input = findViewById(R.id.address_input_address_1)
            address2Input = findViewById(R.id.address_input_address_2)
            addressFirstNameInput = findViewById(R.id.address_input_first_name)
            addressLastNameInput = findViewById(R.id.address_input_last_name)
            addressTownInput = findViewById(R.id.address_input_town)
            addressCountyInput = findViewById(R.id.address_input_county)
            addressPostcodeInput = findViewById(R.id.address_input_postcode)
            countySpinner = findViewById(R.id.address_input_county_spinner)
            countyTextInputContainer = findViewById(R.id.address_input_county_container)
            addressPredictiveContainer = findViewById(R.id.billing_address_predictive_container)
            addressPredictiveInput = findViewById(R.id.billing_address_predictive_input)
            savedAddressedNameText = findViewById(R.id.address_name_saved)
            savedAddressed1Text = findViewById(R.id.address_1_saved)
            savedAddressed2Text = findViewById(R.id.address_2_saved)
            savedAddressedTownText = findViewById(R.id.address_town_saved)
            savedAddressedCountyText = findViewById(R.id.address_county_saved)
            savedAddressedPostCodeText = findViewById(R.id.address_postcode_saved)
            savedAddressedCountryText = findViewById(R.id.address_country_saved)
            addressEditButton = findViewById(R.id.address_closed_edit_button)
            addressEditContainer = findViewById(R.id.address_edit_container)
            addressFirstNameContainer = findViewById(R.id.address_input_first_name_container)
            addressLastNameContainer = findViewById(R.id.address_input_last_name_container)
            countyTextInputContainer = findViewById(R.id.address_input_county_container)
            townTextInputContainer = findViewById(R.id.address_input_town_layout)
            postCodeTextInputContainer = findViewById(R.id.address_input_postcode_layout)
            address1TextInputContainer = findViewById(R.id.address_input_address1_layout)
            address2TextInputContainer = findViewById(R.id.address_input_address2_layout)
        }

        return mBinding.root
    }

    /**
     * Order matters here. The arguments reach the view model first. Then all observers are
     * registered. Only after that is the initial mode chosen, so any LiveData the view model sets
     * during that choice is already observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // From API 33 the typed getSerializable/getParcelable overloads are used, and older
            // devices use the deprecated untyped ones with a cast. Both yield null when the key is
            // absent.
            val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("address", Address::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("address") as Address?
            }
            val deliverySolt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(DELIVERY_SLOT, DeliverySlotParcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(DELIVERY_SLOT) as DeliverySlotParcelable?
            }
            billingAddressViewModel.updateArgumentsData(
                deliveryAddress = address,
                firstName = it.getString(FIRSTNAME),
                lastName = it.getString(LASTNAME),
                isGuest = it.getBoolean(IS_GUEST),
                password = it.getString(PASSWORD),
                phoneNumber = it.getString(PHONE_NUMBER),
                emailAddress = it.getString(EMAIL_ADDRESS),
                chooseDeliverySlot = deliverySolt,
                locale = it.getString(LOCALE)
            )

            // getInt returns 0 when PAYMENT_ID is missing. The edit button is hidden only when the
            // id equals PayPal Express's id.
            if (it.getInt(PAYMENT_ID) == PaymentMethod.PaymentMethodPayPalExpress.id) {
                addressEditButton?.visibility = View.GONE
            } else {
                addressEditButton?.visibility = View.VISIBLE
            }
        }

        // Each emission carries an error string resource id and a guest flag. They are resolved
        // and forwarded for tracking via trackCreateAccountFailed.
        billingAddressViewModel.trackUserSignInSuccess.observe(viewLifecycleOwner) { data ->
            trackCreateAccountFailed(
                data.error,
                data.customer.isGuest
            )
        }

        billingAddressViewModel.closeBillingAddressView.observe(viewLifecycleOwner, ::closeBillingAddressView)

        // The country spinner is built only when the emitted input says show; a false emission
        // leaves the view unchanged.
        billingAddressViewModel.showBillingAddressInput.observe(viewLifecycleOwner) { input ->
            if (input.show) {
                setupCountrySpinnerView(input.countryTreeMap)
            }
        }

        // The emitted value is ignored; any emission rebuilds the predictive search adapter and
        // listeners.
        billingAddressViewModel.showPredictiveAddressInput.observe(viewLifecycleOwner) {
            showPredictiveInputView()
        }

        billingAddressViewModel.onAddressListPredicted.observe(viewLifecycleOwner) {
            predictiveAddressAdapterV2?.setPredictiveAddresses(it)
        }

        billingAddressViewModel.hideAddressPredictiveContainer.observe(viewLifecycleOwner, ::hideAddressPredictiveContainer)

        billingAddressViewModel.showAddressEditView.observe(viewLifecycleOwner, ::showAddressEdit)

        // A null address emission is skipped, so the edit fields keep their current text.
        billingAddressViewModel.setAddressOnAddressEdit.observe(viewLifecycleOwner) {
            it?.let { address -> setAddressOnAddressEdit(address) }
        }

        billingAddressViewModel.errorCode.observe(viewLifecycleOwner) {
            errorMessage?.invoke(it)
        }

        billingAddressViewModel.showBillingAddressLoader.observe(viewLifecycleOwner, ::showBillingAddressViewLoading)

        billingAddressViewModel.showAddressChooser.observe(viewLifecycleOwner) {
            showAddressChooserView(it.addresses, it.isPostCodeLookup)
        }

        // Reuses the already loaded country map to select the locale's country, without rebuilding
        // the adapter.
        billingAddressViewModel.showBillingAddressViewCountrySpinner.observe(viewLifecycleOwner) {
            handleBillingAddressInput()
        }

        // Each validation LiveData carries a string resource id, or null to clear that field's
        // error.
        billingAddressViewModel.firstNameValidation.observe(viewLifecycleOwner, ::showFirstNameInputError)

        billingAddressViewModel.lastNameValidationError.observe(viewLifecycleOwner, ::showLastNameInputError)

        billingAddressViewModel.townValidationError.observe(viewLifecycleOwner, ::showTownInputError)

        billingAddressViewModel.address1ValidationError.observe(viewLifecycleOwner, ::showAddress1InputError)

        billingAddressViewModel.address2ValidationError.observe(viewLifecycleOwner, ::showAddress2InputError)

        billingAddressViewModel.postCodeValidationError.observe(viewLifecycleOwner, ::showPostCodeInputError)

        billingAddressViewModel.countyValidationError.observe(viewLifecycleOwner, ::showCountryInputError)

        billingAddressViewModel.showCounties.observe(viewLifecycleOwner, ::showCounties)

        // Picks the starting mode. A billing address already on the cart shows the closed summary.
        // Store delivery has no delivery address to copy, so it goes straight to country input
        // plus predictive search. Any other delivery starts with "same as delivery" checked.
        if (billingAddressViewModel.isBillingAddressSetOnCart()) {
            closeBillingAddressView(billingAddressViewModel.getBillingAddressFromCart())
        } else {
            if (billingAddressViewModel.isItStoreDelivery()) {
                mBinding.billingAddressView.showAddressClosed(false)
                showBillingAddressInputView()
                showPredictiveInputView()
            } else {
                initBillingAddressViewSameAsDeliveryAddress()
            }
        }
        // Runs after the mode is chosen, so that the programmatic setText calls made while
        // choosing happen before the validating watchers exist.
        initAddressInputLayout()
    }

    /**
     * Attaches one watcher per form field. After each edit it sends the full field text to the
     * matching view model validator, whose result returns through the ...ValidationError observers
     * above.
     */
    private fun initAddressInputLayout() {
        addressFirstNameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                billingAddressViewModel.validateFirstName(s.toString())
            }
        })

        addressLastNameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                billingAddressViewModel.validateLastName(s.toString())
            }
        })

        addressTownInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                billingAddressViewModel.validateTown(s.toString())
            }
        })

        address1Input?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                billingAddressViewModel.validateAddress1(s.toString())
            }
        })

        address2Input?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                billingAddressViewModel.validateAddress2(s.toString())
            }
        })

        addressCountyInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                billingAddressViewModel.validateCounty(s.toString())
            }
        })

        addressPostcodeInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                billingAddressViewModel.validatePostCode(s.toString())
            }
        })
    }

    /**
     * Shows the "same as delivery" checkbox, checked and with Continue enabled. Unchecking it
     * turns the view model flag off. Then it opens the saved-address chooser when getAddressList
     * returns a list, or country input plus predictive search when it returns null. Re-checking
     * only updates the flag.
     */
    private fun initBillingAddressViewSameAsDeliveryAddress() {
        mBinding.billingAddressView.apply {
            setContinueButtonClickListener(onClickContinue)
            setSameAsDeliveryChecked(true)
            // The view model flag is what onClickContinue reads, so it must match the checkbox
            // state shown here.
            billingAddressViewModel.sameAsDeliveryAddress = true
            showSameAsDeliveryAddress(true)
            showContinueButton(true)
            setContinueButtonEnabled(true)
            setSameAsDeliveryAddressOnCheckListener { _, isChecked ->
                billingAddressViewModel.sameAsDeliveryAddress = isChecked
                if (!isChecked) {
                    mBinding.billingAddressView.showSameAsDeliveryAddress(false)
                    // A non-null but empty list still opens the chooser, which then holds only the
                    // placeholder entry.
                    val addressList: List<Address>? = billingAddressViewModel.getAddressList()
                    if (addressList != null) {
                        mBinding.billingAddressView.showContinueButton(false)
                        showAddressChooserView(addressList, false)
                    } else {
                        showAddressClosed(false)
                        showBillingAddressInputView()
                        showPredictiveInputView()
                    }
                }
            }
            // The manual-address button opens an empty edit form, prefilled only with the
            // customer's name (see showAddressEdit).
            setManualAddressButtonListener(listener = {
                showAddressEdit(null)
            })
            mBinding.billingAddressView.showPostcodeLookup(false)
            mBinding.billingAddressView.showAddressClosed(false)
            mBinding.billingAddressView.showCountrySpinner(false, 0)
        }
        // The edit form stays hidden until the user asks to edit or picks an address.
        addressEditContainer?.visibility = View.GONE
    }

    /**
     * Must be called by the host before the relevant events fire, since nothing is queued for
     * callbacks that are still null.
     */
    fun setEventCallBack(
        billingAddressSetupCompleted: () -> Unit,
        onEditClick: () -> Unit,
        errorMessage: (Int) -> Unit
    ) {
        this.billingAddressSetupCompleted = billingAddressSetupCompleted
        this.errorMessage = errorMessage
        this.onEditClick = onEditClick
    }

    /**
     * Builds the country adapter from the given map, then preselects the country whose value
     * equals the locale. Example: for a view-model map with entries A→"x", B→"y" and locale "y",
     * the loop stops at index 1, records "B" as the billing country name, and the spinner opens at
     * position 1. The index comes from billingAddressViewModel.countryTreeMap while the adapter
     * uses the parameter, so both must iterate in the same order for the position to match.
     */
    private fun setupCountrySpinnerView(countryTreeMap: Map<String, String>) {
        // Spinner
        val locale = billingAddressViewModel.getLocale()

        val addressOptionsListAdapter = CountrySelectorListAdapter(
            requireActivity(),
            R.layout.country_selector_list_item,
            countryTreeMap
        )
        mBinding.billingAddressView.setCountryListAdapter(addressOptionsListAdapter)

        // set default country based on current locale if any
        var index = 0
        // If the map is null, index stays 0 and no country name is recorded. If no value matches
        // the locale, index ends equal to the number of entries.
        billingAddressViewModel.countryTreeMap?.let { countries ->
            for (it in countries) {
                if (it.value == locale) {
                    billingAddressViewModel.setBillingAddressCountryName(it.key)
                    break
                }
                ++index
            }
        }

        mBinding.billingAddressView.showCountrySpinner(true, index)
        mBinding.billingAddressView.showSameAsDeliveryAddress(false)

        // The selection listener is set after the initial position is applied. The spinner may
        // still report that position to handleBillingCountrySelected once the layout runs.
        setBillingCountryListAdapter()

        // Postcode
        val postCodeTextInput = mBinding.billingAddressView.findViewById<CustomEditText>(R.id.billing_chooser_lookup_postcode)
        val lookupButton = mBinding.billingAddressView.findViewById<CustomButton>(R.id.billing_chooser_lookup_button)
        lookupButton.setOnClickListener { getProposeAddresses(postCodeTextInput.text.toString()) }
        mBinding.billingAddressView.showAddressChooser(false)
        addressEditContainer?.visibility = View.GONE
    }

    private fun setBillingCountryListAdapter() {
        mBinding.billingAddressView.setCountryListSelectedAdapter(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                billingAddressViewModel.handleBillingCountrySelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // do nothing
            }
        })
    }

    /**
     * Runs the same locale-to-index search as setupCountrySpinnerView, for the case where the
     * adapter is already set, and then re-attaches the selection listener.
     */
    private fun handleBillingAddressInput() {
        // Spinner
        val locale = billingAddressViewModel.getLocale()
        var index = 0
        billingAddressViewModel.countryTreeMap?.let { countries ->
            for (it in countries) {
                if (it.value == locale) {
                    billingAddressViewModel.setBillingAddressCountryName(it.key)
                    break
                }
                ++index
            }
        }

        mBinding.billingAddressView.showCountrySpinner(true, index)

        setBillingCountryListAdapter()
    }

    /**
     * Hides the keyboard and reads every form field as a string. Because of toString on a nullable
     * receiver, a missing view gives the text "null". The county is resolved through
     * getAddressInputCounty before everything goes to the view model for validation.
     */
    private fun validateDeliveryAddressView(county: String, country: String) {
        AppUtils.postHideKeyboard(mBinding.billingAddressView)
        val firstName = addressFirstNameInput?.text.toString()
        val lastName = addressLastNameInput?.text.toString()
        val address1 = address1Input?.text.toString()
        val address2 = address2Input?.text.toString()
        val town = addressTownInput?.text.toString()
        val address = getAddressInputCounty(country, county)
        val postcode = addressPostcodeInput?.text.toString()
        billingAddressViewModel.validateAddress(firstName, lastName, address1, address2, town, address, postcode, country)
    }

    /**
     * Only for country "ie" while the county spinner is shown (its text container is GONE) is the
     * county taken from the spinner. Position 0 is the prompt that showCounties inserts. Picking
     * it marks the row with a missing-field error and returns "", so validation sees an empty
     * county. In every other case the county argument is returned unchanged.
     */
    private fun getAddressInputCounty(country: String, county: String): String {
        var updatedCounty: String = county
        if (country == "ie") {
            if (countyTextInputContainer.visibility == View.GONE) {
                val view = countySpinner?.selectedView as CustomTextView

                if (countySpinner?.selectedItemPosition == 0) {
                    view.error = getString(R.string.dialog_customer_create_field_missing)
                    updatedCounty = ""
                } else {
                    updatedCounty = view.text.toString()
                }
            }
        }
        return updatedCounty
    }

    /**
     * Starts the lookup before hiding the keyboard. The results arrive later through the
     * showAddressChooser observer.
     */
    private fun getProposeAddresses(postcode: String) {
        billingAddressViewModel.doPostCodeLookup(postcode)
        AppUtils.postHideKeyboard(mBinding.billingAddressView)
    }

    /**
     * Opens the edit form. With an address, it fills only the names here and returns early once
     * the last-name field exists; the view model's handleEditAddress then sends the address back
     * through setAddressOnAddressEdit. Without an address, it prefills the names from the cart
     * customer when there is one, or from the argument names, and then calls
     * handleEditAddress(null).
     */
    fun showAddressEdit(address: Address?) {
        initAddressEdit()
        address?.let {
            addressFirstNameInput?.setText(it.firstName)
            addressLastNameInput?.apply {
                setText(it.lastName)
                billingAddressViewModel.handleEditAddress(address)
                return
            }
        }

        // Name sources are exclusive: the cart customer wins whenever isCustomerSetOnCart is true,
        // even if its name fields are null.
        if (billingAddressViewModel.isCustomerSetOnCart()) {
            billingAddressViewModel.getCustomer()?.firstName?.let { addressFirstNameInput?.setText(it) }
            billingAddressViewModel.getCustomer()?.lastName?.let { addressLastNameInput?.setText(it) }
        } else {
            billingAddressViewModel.getFirstName()?.let {
                addressFirstNameInput?.setText(it)
            }
            billingAddressViewModel.getLastName()?.let {
                addressLastNameInput?.setText(it)
            }
        }
        billingAddressViewModel.handleEditAddress(address)
    }

    /**
     * Shows the action button, which cancels editing by returning to the starting mode (country
     * input plus predictive search for store delivery, otherwise "same as delivery"). It shows
     * Continue and the edit container, and adds the shared empty-field watcher to each address
     * field. Each call adds that watcher again.
     */
    private fun initAddressEdit() {
        val actionButton = mBinding.billingAddressView.findViewById<CustomButton>(
            R.id.address_input_action_button
        ).apply {
            visibility = View.VISIBLE
        }

        mBinding.billingAddressView.apply {
            setContinueButtonClickListener(onClickContinue)
            actionButton.setOnClickListener {
                if (billingAddressViewModel.isItStoreDelivery()) {
                    showAddressClosed(false)
                    showBillingAddressInputView()
                    showPredictiveInputView()
                } else {
                    initBillingAddressViewSameAsDeliveryAddress()
                }
            }
            mBinding.billingAddressView.showContinueButton(true)
        }
        addressEditContainer?.visibility = View.VISIBLE

        address1Input?.addTextChangedListener(addressChangeListener)
        address2Input?.addTextChangedListener(addressChangeListener)
        addressTownInput?.addTextChangedListener(addressChangeListener)
        addressCountyInput?.addTextChangedListener(addressChangeListener)
        addressPostcodeInput?.addTextChangedListener(addressChangeListener)
        // Hides the lookup, chooser and closed summary so that only the edit form is visible.
        addressEditUpdateUI()
    }

    /**
     * Uses the cached country map when one exists. Otherwise it asks the view model to load
     * countries, and the spinner is built later when showBillingAddressInput emits.
     */
    private fun showBillingAddressInputView() {
        billingAddressViewModel.countryTreeMap?.let {
            setupCountrySpinnerView(it)
        } ?: run {
            billingAddressViewModel.getBillingCountries()
        }
    }

    private fun addressEditUpdateUI() {
        mBinding.billingAddressView.showPostcodeLookup(false)

        mBinding.billingAddressView.showAddressChooser(false)

        mBinding.billingAddressView.showAddressClosed(false)
    }

    /**
     * Position 0 is a placeholder Address whose address1 holds the "select" prompt, followed by
     * the given addresses. A null list leaves only the placeholder.
     */
    private fun setAddressChooserAdapter(addressList: List<Address>?) {
        val addressOptions = arrayListOf<Address>()
        val selectAddress = Address().apply { address1 = getString(R.string.order_details_address_chooser_select_text) }
        addressOptions.add(selectAddress)
        addressList?.let { addressOptions.addAll(it) }
        val addressOptionsListAdapter = AddressLookupSelectorListAdapterV2(
            requireActivity(),
            R.layout.address_lookup_selector_list_item,
            addressOptions,
            null
        )

        val spinner = mBinding.billingAddressView.findViewById<Spinner>(R.id.billing_address_spinner).apply {
            adapter = addressOptionsListAdapter
        }

        // The counter skips the first callback, which the spinner fires for its initial selection
        // once the adapter is attached. Example: that first call sets check to 1 and is ignored.
        // The user then picks position 2, check becomes 2, and that address opens in the edit
        // form. Choosing position 0 never opens the form.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            private var check = 0
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                check++
                if (check > 1 && position != 0) {
                    editingAddress = addressOptionsListAdapter.getItem(position)
                    editingAddress?.let { showAddressEdit(it) }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }
    }

    /**
     * Skipped when the fragment is not attached, because the adapter needs requireActivity.
     */
    private fun showAddressChooserView(addressList: List<Address>?, isPostCodeLookup: Boolean) {
        if (isAdded) {
            showDeliveryAddressChooser(true, isPostCodeLookup)
            setAddressChooserAdapter(addressList)
            mBinding.billingAddressView.showAddressClosed(false)
            addressEditContainer?.visibility = View.GONE
        }
    }

    /**
     * Both the new-address and manual-address buttons lead to country input. A postcode-lookup
     * result shows the manual button; a saved-address list shows the new-address button.
     */
    private fun showDeliveryAddressChooser(show: Boolean, isPostCodeLookup: Boolean) {
        mBinding.billingAddressView.showAddressChooser(show)
        mBinding.billingAddressView.setNewAddressButtonClickListener {
            showBillingAddressInputView()
        }
        mBinding.billingAddressView.setManualAddressButtonListener(listener = {
            showBillingAddressInputView()
        })
        if (!isPostCodeLookup) {
            mBinding.billingAddressView.showNewAddressButton(true)
            mBinding.billingAddressView.showManualAddressButton(false)
        } else {
            mBinding.billingAddressView.showManualAddressButton(true)
            mBinding.billingAddressView.showNewAddressButton(false)
        }
    }

    /**
     * With an address, it switches to the read-only summary, fills the summary lines, and then
     * reports completion through billingAddressSetupCompleted. With null, it only hides the
     * lookup, chooser and country spinner, and completion is not reported.
     */
    internal fun closeBillingAddressView(address: Address?) {
        address?.let {
            mBinding.billingAddressView.showContinueButton(false)
            mBinding.billingAddressView.showSameAsDeliveryAddress(false)
            mBinding.billingAddressView.showAddressClosed(true)
            mBinding.billingAddressView.showAddressChooser(false)
            addressEditContainer?.visibility = View.GONE
            // The edit button reopens choosing. It tells the host, clears "same as delivery", and
            // shows saved addresses when getAddressList returns a list, or country input plus
            // predictive search when it returns null.
            addressEditButton?.setOnClickListener {
                onEditClick?.invoke()
                billingAddressViewModel.sameAsDeliveryAddress = false
                val addressList: List<Address>? = billingAddressViewModel.getAddressList()
                if (addressList != null) {
                    mBinding.billingAddressView.showContinueButton(false)
                    showAddressChooserView(addressList, false)
                } else {
                    mBinding.billingAddressView.showAddressClosed(false)
                    showBillingAddressInputView()
                    showPredictiveInputView()
                }
            }
            // The name line is written only when both names are non-null; otherwise it keeps its
            // earlier text.
            if (it.firstName != null && it.lastName != null) {
                savedAddressedNameText?.text = (it.firstName + " " + it.lastName)
            }
            val address1 = address.address1
            savedAddressed1Text?.text = address1

            val address2 = address.address2
            savedAddressed2Text?.text = address2
            // Optional lines (address 2, county, postcode) are hidden when null or empty, so the
            // summary shows no blank rows.
            if (address2.isNullOrEmpty()) {
                savedAddressed2Text?.visibility = View.GONE
            } else {
                savedAddressed2Text?.visibility = View.VISIBLE
            }

            savedAddressedTownText?.text = address.town

            val county = address.county
            savedAddressedCountyText?.text = county

            if (county.isNullOrEmpty()) {
                savedAddressedCountyText?.visibility = View.GONE
            } else {
                savedAddressedCountyText?.visibility = View.VISIBLE
            }

            val postcode = address.postcode
            savedAddressedPostCodeText?.text = postcode
            if (postcode.isNullOrEmpty()) {
                savedAddressedPostCodeText?.visibility = View.GONE
            } else {
                savedAddressedPostCodeText?.visibility = View.VISIBLE
            }

            savedAddressedCountryText?.text = address.country
            billingAddressSetupCompleted?.invoke()
        }
        mBinding.billingAddressView.showPostcodeLookup(false)
        showDeliveryAddressChooser(false, false)
        mBinding.billingAddressView.showCountrySpinner(false, 0)
    }

    /**
     * Fills only the address fields; the names are set by showAddressEdit. Each setText also
     * triggers the validating watchers.
     */
    private fun setAddressOnAddressEdit(address: Address) {
        address1Input?.setText(address.address1)
        address2Input?.setText(address.address2)
        addressTownInput?.setText(address.town)
        addressCountyInput?.setText(address.county)
        addressPostcodeInput?.setText(address.postcode)
    }

    private fun trackCreateAccountFailed(resId: Int, isGuest: Boolean) {
        val errorMessage = getString(resId)
        billingAddressViewModel.trackCreateAccountFailed(errorMessage, isGuest)
    }

    /**
     * The show...InputError methods all share one rule: a resource id sets that container's error
     * text, and null clears it.
     */
    internal fun showFirstNameInputError(message: Int?) {
        message?.let {
            addressFirstNameContainer.error = getString(it)
        } ?: addressFirstNameContainer.run { error = null }
    }

    internal fun showLastNameInputError(message: Int?) {
        message?.let {
            addressLastNameContainer.error = getString(it)
        } ?: addressLastNameContainer.run { error = null }
    }

    internal fun showAddress1InputError(message: Int?) {
        message?.let {
            address1TextInputContainer.error = getString(it)
        } ?: address1TextInputContainer.run { error = null }
    }

    internal fun showAddress2InputError(message: Int?) {
        message?.let {
            address2TextInputContainer.error = getString(it)
        } ?: address2TextInputContainer.run { error = null }
    }

    internal fun showTownInputError(message: Int?) {
        message?.let {
            townTextInputContainer.error = getString(it)
        } ?: townTextInputContainer.run { error = null }
    }

    /**
     * Shows or clears the error on the county container, even though the method name says country.
     */
    internal fun showCountryInputError(message: Int?) {
        message?.let {
            countyTextInputContainer.error = getString(it)
        } ?: countyTextInputContainer.run { error = null }
    }

    internal fun showPostCodeInputError(message: Int?) {
        message?.let {
            postCodeTextInputContainer.error = getString(it)
        } ?: postCodeTextInputContainer.run { error = null }
    }

    /**
     * Disables Continue as soon as any watched address field becomes empty. This watcher does not
     * re-enable it.
     */
    private var addressChangeListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // Not in use
        }

        override fun afterTextChanged(s: Editable?) {
            if (TextUtils.isEmpty(s)) {
                mBinding.billingAddressView.setContinueButtonEnabled(false)
            }
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Not in use
        }
    }

    /**
     * True hides the predictive container and false shows it. In both cases the keyboard is hidden
     * from the predictive input.
     */
    internal fun hideAddressPredictiveContainer(isShown: Boolean) {
        addressPredictiveContainer?.visibility = if (isShown) View.GONE else View.VISIBLE
        addressPredictiveInput?.let {
            AppUtils.postHideKeyboard(it)
        }
    }

    /**
     * Hides Continue and the edit form, shows the search box, and attaches a new adapter each
     * call. The adapter's query lambda ignores the locale it receives and asks for results with no
     * container id.
     */
    private fun showPredictiveInputView() {
        mBinding.billingAddressView.showContinueButton(false)
        addressEditContainer?.visibility = View.GONE
        addressPredictiveContainer?.visibility = View.VISIBLE

        predictiveAddressAdapterV2 = PredictiveAddressAdapterV2(requireContext(), billingAddressViewModel.getLocale()) { text, locale ->
            billingAddressViewModel.getPredictiveAddressByRefine(text, null)
        }

        addressPredictiveInput?.setAdapter(predictiveAddressAdapterV2)
        // The action depends on the rel of the first link. "refine" drills into a container and
        // keeps the dropdown open, while "select" fetches the full address. Any other rel, or an
        // item with no links, does nothing.
        addressPredictiveInput?.setOnItemClickListener { parent, view, position, id ->
            val address = parent.getItemAtPosition(position) as PredictAddress
            when (address.links?.get(0)?.rel) {
                "refine" -> {
                    onPredictiveAddressRefine(address)
                }
                "select" -> {
                    onPredictiveAddressSelect(address)
                }
            }
        }

        mBinding.billingAddressView.findViewById<CustomButton>(R.id.billing_address_predictive_input_manual_button).setOnClickListener {
            predictiveAddressManualButtonClicked()
        }
    }

    /**
     * The input is cleared before the fetch, so its text is not used for the lookup; the address
     * arrives through setAddressOnAddressEdit.
     */
    private fun onPredictiveAddressSelect(address: PredictAddress) {
        addressPredictiveInput?.setClose(true)
        clearAddressPredictiveInput()
        billingAddressViewModel.getPredictiveAddress(address.iD)
    }

    /**
     * Refinement sends the current input text together with the chosen item's id, so results
     * narrow within that item.
     */
    private fun onPredictiveAddressRefine(address: PredictAddress) {
        addressPredictiveInput?.setClose(false)
        billingAddressViewModel.getPredictiveAddressByRefine(addressPredictiveInput?.text.toString(), address.iD)
    }

    /**
     * Leaving search for manual entry: it hides the search box, tells the view model to stop
     * showing predictive input, clears the query, and opens an empty edit form.
     */
    private fun predictiveAddressManualButtonClicked() {
        hideAddressPredictiveContainer(true)
        billingAddressViewModel.setShowPredictive(false)
        clearAddressPredictiveInput()
        showAddressEdit(null)
    }

    private fun clearAddressPredictiveInput() {
        addressPredictiveInput?.text = Editable.Factory.getInstance().newEditable("")
    }

    /**
     * Inserts the prompt at index 0 of the caller's list itself, which is why
     * getAddressInputCounty treats position 0 as "no county chosen". An empty list shows the
     * free-text county field instead of the spinner.
     */
    internal fun showCounties(listCounties: MutableList<String>) {
        val spinnerContainer =
            mBinding.billingAddressView.findViewById<LinearLayout>(R.id.address_input_county_spinner_container)

        if (listCounties.isNotEmpty()) {
            spinnerContainer.visibility = View.VISIBLE
            val text: String = getString(R.string.address_edit_select_county)
            listCounties.add(0, text)
            val adapter = CountySpinnerAdapter(requireContext(), listCounties)
            countySpinner?.adapter = adapter
            countyTextInputContainer.visibility = View.GONE
        } else {
            spinnerContainer.visibility = View.GONE
            countyTextInputContainer.visibility = View.VISIBLE
        }
    }

    internal fun showBillingAddressViewLoading(isShown: Boolean) {
        mBinding.billingAddressView.showProgressIndicator(isShown)
    }

    /**
     * Argument keys shared by newInstance and onViewCreated; the delivery address uses the literal
     * key "address" in both places.
     */
    companion object {
        private const val FIRSTNAME = "firstName"
        private const val LASTNAME = "lastName"
        private const val IS_GUEST = "isGuest"
        private const val PASSWORD = "password"
        private const val PHONE_NUMBER = "phoneNumber"
        private const val EMAIL_ADDRESS = "emailAddress"
        private const val DELIVERY_SLOT = "delivery_slot"
        private const val LOCALE = "locale"
        private const val PAYMENT_ID = "paymentID"
        /**
         * Packs everything into the arguments bundle, so the values come back after the fragment
         * is recreated. Address must be Serializable and the delivery slot Parcelable, because
         * onViewCreated reads them back with those getters.
         */
        fun newInstance(
            address: Address?,
            firstName: String?,
            lastName: String?,
            isGuest: Boolean,
            password: String?,
            phoneNumber: String?,
            emailAddress: String?,
            deliverySlotParcelable: DeliverySlotParcelable?,
            locale: String?,
            paymentId: Int
        ): BillingAddressFragment {
            val fragment = BillingAddressFragment()
            fragment.arguments = bundleOf(
                DELIVERY_SLOT to deliverySlotParcelable,
                "address" to address,
                FIRSTNAME to firstName,
                LASTNAME to lastName,
                IS_GUEST to isGuest,
                PASSWORD to password,
                PHONE_NUMBER to phoneNumber,
                EMAIL_ADDRESS to emailAddress,
                LOCALE to locale,
                PAYMENT_ID to paymentId
            )
            return fragment
        }
    }
}
