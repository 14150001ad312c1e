/*
 * Runs a sign-up and account-update form inside its host activity, covering name, email, phone,
 * date of birth, gender, password, marketing consent and a billing address chosen by country.
 * Input goes through CreateAccountViewModel, which validates each field as it is typed, looks up
 * addresses by postcode or by predictive search, and creates or updates the customer. The fragment
 * reacts to the view model's LiveData by showing loaders, snackbars and address lists, and on
 * success it opens the next screen. When a customer is already logged in, the form is filled from
 * the stored customer and the known fields are locked. Private fields carry values between
 * callbacks: restored address text that is applied once, the chosen gender and date, and the
 * postcode-lookup flag.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedregister

import app.analytics.AnalyticsScreen
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.jd.vallario.R
import com.jd.vallario.ui.account.createaccount.CreateAccountViewModel
import com.jd.vallario.ui.checkout.CountrySelectorListAdapter
import com.jd.vallario.ui.checkout.PredictiveAddressAdapterV2
import com.jd.vallario.ui.customviews.marketingconsent.MarketingConsentView
import com.jd.vallario.ui.infopage.InfoPageFragment
import com.jd.vallario.ui.jdxunlimited.activity.JDXActivityListener
import com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivity
import com.jd.vallario.ui.jdxunlimited.fragments.DatePickerFragment
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase.JDXUnlimitedPurchaseFragment
import com.jd.vallario.ui.list.AddressLookupSelectorListAdapterV2
import com.jd.vallario.util.CustomEditText
import com.vallario.domain.entities.billingcountries.CountryList
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.PredictAddress
import com.vallario.domain.exception.BaseException
import app.databinding.CreateAccountBinding as FragmentJdxUnlimitedAccountFormBinding
import errors.ErrorMapper
import logging.ErrorLogger
import password.PasswordErrorMessages
import snackbar.SnippetSnackbarManager
import java.util.Calendar
import java.util.Locale

/**
 * Implements DatePickerListener so the picker dialog created in iniViews can report the chosen
 * date through onDateSet.
 */
class JDXUnlimitedRegisterFragment : Hilt_JDXUnlimitedRegisterFragment(), DatePickerFragment.DatePickerListener {
    /**
     * Address texts restored from the saved state; showAddressEdit writes each one into its field
     * and then sets it back to null, so each is applied only once.
     */
    private var postcodeValue1: String? = null
    private var addressLine1Value: String? = null
    private var addressLine2Value: String? = null
    private var townName: String? = null
    private var countryName: String? = null
    /**
     * Restored lookup postcode; unlike the values above it is never cleared, so
     * clearEditAddressContainer puts it back into the lookup field every time it runs.
     */
    private var postcodeValue2: String? = null
    /**
     * Adapter for the postcode lookup results; its index 0 holds the title placeholder added by
     * setAddressOptionAdapter.
     */
    private var addressOptionsListAdapter: AddressLookupSelectorListAdapterV2? = null
    /**
     * Date of birth as set by the picker or taken from the stored customer; saveCustomerAddress
     * sends it with '/' turned into '-'.
     */
    private var date: String? = null
    /**
     * Gender code sent with the form: "M", "F" or an empty string, always written through
     * setGender.
     */
    private var gender: String? = null
    private val createAccountViewModel: CreateAccountViewModel by viewModels()
    /**
     * Assigned in onCreateView before iniViews runs; every view method here reads it, so none of
     * them may be called earlier.
     */
    private lateinit var _binding: FragmentJdxUnlimitedAccountFormBinding
    private var manager: InputMethodManager? = null
    private var marketingConsentView: MarketingConsentView? = null
    /**
     * Set true once a postcode lookup returns addresses; setAddressOption then edits the chosen
     * address instead of saving it as the billing address.
     */
    private var lookUpPostalCode = false
    /**
     * Host activity, cast in onAttach; used only to show or hide the progress bar.
     */
    private var listener: JDXActivityListener? = null
    private var predictiveAddressAdapter: PredictiveAddressAdapterV2? = null
    /**
     * Address picked from the predictive search; setupAddressEntries writes it into the entries,
     * and callers then reset it to null.
     */
    var predictiveAddress: PredictAddress? = null
    private var editingAddress: Address? = null
    private var dialogFragment: DatePickerFragment? = null
    private var snackbarProvider: SnippetSnackbarManager? = null
    /**
     * Country spinner position restored from the saved state; -1 means none was restored, and the
     * server's selected index is used instead.
     */
    private var countrySelectedPosition = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement JDXActivityListener; otherwise the cast failure is logged and a
        // new ClassCastException naming the package is thrown, so the fragment cannot attach.
        listener = try {
            context as JDXActivityListener
        } catch (e: ClassCastException) {
            ErrorLogger.logError(e, true)
            throw ClassCastException(
                context
                    .packageName +
                    " must implement JDXActivityListener"
            )
        }
    }

    /**
     * onCreate to run on fragment initialisation
     *
     * @param savedInstanceState bundle containing state from a saved point in time
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * initial view
     *
     * @param inflater layoutInflater
     * @param container view group container
     * @param savedInstanceState bundle containing the state from a saved point in time
     * @return layout to display on screen
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must exist before iniViews, since every view step there reads _binding.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_jdx_unlimited_account_form, container, false)
        iniViews(savedInstanceState)
        return _binding.root
    }

    /**
     * setup after view is created
     *
     * @param view generated view to display on screen
     * @param savedInstanceState bundle containing states from a saved point in time
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data binding expressions the same view model that the fragment
        // observes.
        _binding.setViewModel(createAccountViewModel)
    }

    /**
     * initialise views and objects
     */
    private fun iniViews(savedState: Bundle?) {
        initDOBView()
        initGenderViews()
        // One picker instance is kept for the fragment's life; onDestroy undoes the addListener
        // call made here.
        dialogFragment = DatePickerFragment()
        dialogFragment!!.addListener(this)
        snackbarProvider = SnippetSnackbarManager(activity)
        // Restores what onSaveInstanceState stored under the same keys. The address texts are also
        // kept in fields so that showAddressEdit can write them again after the address form is
        // rebuilt.
        if (savedState != null) {
            var saveDob: String? = null
            savedState.getString("dob")?.also {
                saveDob = it
            }

            // -1 is the default when no position was saved, and handleDeliveryCountriesReceived
            // treats it as nothing restored.
            countrySelectedPosition = savedState.getInt("position", -1)
            saveDob?.also {
                _binding.dateOfBirthLayout.jdxDateOfBirthEdittext.setText(it)
            }

            if (savedState.getString("addressLine1") != null) {
                addressLine1Value = savedState.getString("addressLine1")
                // Any restored address value makes the manual entry container visible so the
                // restored text can be seen.
                _binding.addressForm.addressEntryContainer.visibility = View.VISIBLE
                _binding.addressForm.addressLine1EditText.setText(savedState.getString("addressLine1"))
            }

            if (savedState.getString("addressLine2") != null) {
                _binding.addressForm.addressEntryContainer.visibility = View.VISIBLE
                addressLine2Value = savedState.getString("addressLine2")
                _binding.addressForm.addressLine2EditText.setText(savedState.getString("addressLine2"))
            }

            if (savedState.getString("town") != null) {
                _binding.addressForm.addressEntryContainer.visibility = View.VISIBLE
                townName = savedState.getString("town")
                _binding.addressForm.townEditText.setText(savedState.getString("town"))
            }

            // The "country" key holds the county field's text, matching what onSaveInstanceState
            // writes under it.
            if (savedState.getString("country") != null) {
                _binding.addressForm.addressEntryContainer.visibility = View.VISIBLE
                countryName = savedState.getString("country")
                _binding.addressForm.countyEditText.setText(savedState.getString("country"))
            }

            if (savedState.getString("postCode1") != null) {
                _binding.addressForm.addressEntryContainer.visibility = View.VISIBLE
                postcodeValue1 = savedState.getString("postCode1")
                _binding.addressForm.postcodeEditText.setText(savedState.getString("postCode1"))
            }

            if (savedState.getString("postCode2") != null) {
                _binding.addressForm.addressEntryContainer.visibility = View.VISIBLE
                postcodeValue2 = savedState.getString("postCode2")
                _binding.addressForm.lookupPostcodeEditText.setText(savedState.getString("postCode2"))
            }
        }

        // Only non-null loader values reach the progress bar.
        createAccountViewModel.deliveryAddressCardViewLoader.observe(viewLifecycleOwner) {
            it?.also {
                showProgressBar(it)
            }
        }

        // Requests the delivery countries for the view model's country; the result arrives through
        // the deliveryCountries observer below.
        createAccountViewModel.getDeliveryCountries(createAccountViewModel.getCountry())
        createAccountViewModel.deliveryCountries.observe(
            viewLifecycleOwner
        ) { response ->
            if (createAccountViewModel.customerRepositoryClean.isLoggedIn()) {
                setAccountFormForUpdating()
            }
            response?.also {
                handleDeliveryCountriesReceived(it.countryMap, it.selectedIndex, it.countryList)
                // The address buttons are wired with the code of the server's selected country,
                // even when a restored spinner position is shown instead.
                initBillingAddressView(it.countryList.countries[it.selectedIndex].code)
            }
        }

        marketingConsentView = _binding.marketingConsent
        // The privacy button opens the info page on top of this screen.
        marketingConsentView!!.onPrivacyButtonClickListener {
            launchInfoPage()
        }

        // A successful customer update leads to the same landing step as account creation.
        createAccountViewModel.updateCustomerDetails.observe(
            viewLifecycleOwner
        ) { launchUnlimitedLandingPage() }

        createAccountViewModel.showLoader.observe(viewLifecycleOwner) { showProgressBar(it!!) }
        // Errors are mapped to a message, shown and possibly tracked by onErrorState.
        createAccountViewModel.errorState.observe(viewLifecycleOwner) { throwable ->
            onErrorState(throwable!!)
        }

        /**
         * address list for postcode
         */
        createAccountViewModel.onAddressListByPostCode.observe(
            viewLifecycleOwner
        ) {
            // A non-empty result shows the address chooser, hides the manual entry button and sets
            // lookUpPostalCode. An empty result goes straight to manual entry with no address,
            // which falls back to setAddressLayout.
            if (it.data.isNotEmpty()) {
                setAddressSpinnerContainer(true)
                setManualButton(false)
                lookUpPostalCode = true
                setAddressOptionAdapter(it.data)
            } else {
                showAddressEdit(null)
            }
        }

        /**
         * created account
         */
        createAccountViewModel.accountCreatedSuccessfully.observe(
            viewLifecycleOwner
        ) { it?.also { customerModel -> onAccountCreated(customerModel.customer) } }

        // Uses the message text when one is given, otherwise the string resource id; in both cases
        // the validation flag is passed on to the snackbar.
        createAccountViewModel.showMessage.observe(viewLifecycleOwner) {
            it?.also { data ->
                data.messageString?.also { message ->
                    showMessage(message, data.validationMessage)
                } ?: showMessage(
                    getString(data.messageResId),
                    data.validationMessage
                )
            }
        }

        // Text watchers are attached after the restored text above has been set, so restoring does
        // not run the field validators.
        validateJdxFields()
    }

    /**
     * Wires the address form buttons; code is the country code chosen when the deliveryCountries
     * observer ran, and the clear button's listener captures it.
     */
    private fun initBillingAddressView(code: String?) {
        manager =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        _binding.addressForm.enterPostcodeManuallyButton.setOnClickListener(
            onEnterPostCodeManually
        )

        _binding.addressForm.findAddressButton.setOnClickListener {
            // Looks up addresses for the text in the lookup field; results arrive through the
            // onAddressListByPostCode observer.
            createAccountViewModel.getPredictiveAddressByPostalCode(postCode)
        }

        _binding.addressForm.clearAddressButton.setOnClickListener {
            // For a predictive-address country the form returns to the postcode lookup; the
            // entries are cleared in every case.
            if (hasPredictiveAddress(code)) {
                clearEditAddressContainer()
                _binding.addressForm.lookupPostcodeEditText.requestFocus()
            }
            clearAddressEntries()
        }

        _binding.addressForm.enterAddressManuallyButton.setOnClickListener { showAddressEdit(null) }
    }

    private fun initGenderViews() {
        // Each gender button has its own listener that unchecks the other button, so at most one
        // stays checked.
        _binding.genderLayout.maleButton.setOnCheckedChangeListener(onMaleGenderSelected)
        _binding.genderLayout.femaleButton.setOnCheckedChangeListener(onFemaleGenderSelected)
    }

    private fun initDOBView() {
        // Tapping the date field opens the picker dialog instead of typing.
        _binding.dateOfBirthLayout.jdxDateOfBirthEdittext.setOnClickListener(onClickDate)
        _binding.dateOfBirthLayout.jdxDateOfBirthEdittext.setHintTextColor(resources.getColor(R.color.black))
    }

    /**
     * gets the first name from the user
     *
     * @return string containing first name
     */
    fun getFirstName(): String {
        return _binding.firstNameLayout.jdxFirstNameEditText.text.toString()
    }

    /**
     * gets the surname from the user
     *
     * @return string containing surname
     */
    fun getLastName(): String {
        return _binding.lastNameLayout.jdxLastNameEditText.text.toString()
    }

    /**
     * gets the email from the user
     *
     * @return string containing email
     */
    fun getEmail(): String {
        return _binding.emailLayout.jdxEmailEditText.text.toString()
    }

    /**
     * gets the phone number from the user
     *
     * @return string containing phone number
     */
    private fun getPhoneNumber(): String {
        return _binding.phoneNumberLayout.jdxPhoneNumberEditText.text.toString()
    }

    /**
     * gets the address lines from the user
     *
     * @return string containing address
     */
    private val addressLine1: String
        get() = _binding.addressForm.addressLine1EditText.text.toString()

    private val addressLine2: String
        get() = _binding.addressForm.addressLine2EditText.text.toString()

    private val townLine: String
        get() = _binding.addressForm.townEditText.text.toString()

    private val countyLine: String
        get() = _binding.addressForm.countyEditText.text.toString()

    val postCodeLine: String
        get() = _binding.addressForm.postcodeEditText.text.toString()

    private val lookUpPostalLine: String
        get() = _binding.addressForm.lookupPostcodeEditText.text.toString()

    /**
     * gets the password from the account form
     *
     * @return this fields contents as a string
     */
    private fun getPasswordEntry(): String {
        return _binding.passwordLayout.jdxNewPassword.text.toString()
    }

    /**
     * gets the confirm password from the account form
     *
     * @return this fields contents as a string
     */
    private fun getVerifyPasswordEntry(): String {
        return _binding.passwordLayout.jdxNewPasswordVerify.text.toString()
    }

    /**
     * gets the sms preferences from the user
     *
     * @return boolean containing sms preference
     */
    private val smsPreferences: Boolean
        get() = marketingConsentView!!.isSmsChecked()

    /**
     * gets the email preferences from the user
     *
     * @return boolean containing email preference
     */
    private val emailPreferences: Boolean
        get() = marketingConsentView!!.isEmailChecked()

    /**
     * customer entry error for date of birth
     */
    private fun errorDOB() {
        // resources needs the fragment to be attached, so each error helper does nothing
        // otherwise. These helpers only move focus or report the error to analytics; they set no
        // error text on the field.
        if (isAdded) {
            _binding.dateOfBirthLayout.dateOfBirthInputLayout.requestFocus()
            val message = resources.getString(R.string.jdx_unlimited_dialog_invalid_dob)
            trackCustomerValidation("date_of_birth", message)
        }
    }

    /**
     * customer entry error for first name entry
     */
    private fun errorFirstName() {
        if (isAdded) {
            val message = resources.getString(R.string.jdx_unlimited_dialog_first_name_error)
            trackCustomerValidation("first_name", message)
        }
    }

    /**
     * customer entry error for surname entry
     */
    private fun errorLastName() {
        if (isAdded) {
            val message = resources.getString(R.string.jdx_unlimited_dialog_last_name_error)
            trackCustomerValidation("last_name", message)
        }
    }

    /*
     * Returns true when the date of birth can't be read or gives an age under 16
     */
    private fun fallsInErrorRange(dob: String): Boolean {
        // Expects day, month and year joined by '-'. Any string that does not split into at least
        // three numeric parts throws and counts as out of range.
        return try {
            // All we need from this line is a string representing a date
            val splitDate =
                dob.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            val year = splitDate[2].toInt()
            val month = splitDate[1].toInt()
            val day = splitDate[0].toInt()
            val dob = Calendar.getInstance()
            // Calendar months start at 0, hence month - 1; the time-of-day fields of the instance
            // stay those of now.
            dob[year, month - 1] = day
            val today = Calendar.getInstance()
            // Age is the difference in years, less one while today's day of year is still before
            // the birth day of year. For a birth year 16 years back and a birth day later in the
            // year than today, age is 15 and the result is true.
            var age = today[Calendar.YEAR] - year
            if (today[Calendar.DAY_OF_YEAR] < dob[Calendar.DAY_OF_YEAR]) {
                age--
            }
            age < 16
        } catch (ee: Exception) {
            // A parse failure is treated as an invalid date.
            true
        }
    }

    /**
     * Swaps between "-" and "/" as the date separator
     *
     * @param toSlashes true to turn "-" into "/", false to turn "/" into "-"
     */
    private fun dateFormatter(
        date: String,
        toSlashes: Boolean,
    ): String {
        // For "1/2/3" with toSlashes false the result is "1-2-3"; all other characters are left
        // unchanged.
        return if (toSlashes) date.replace("-", "/") else date.replace("/", "-")
    }

    private val onClickDate = View.OnClickListener {
        // The dialog is shown through the fragment's own fragmentManager under the "datePicker"
        // tag.
        dialogFragment!!.show(fragmentManager!!, "datePicker")
    }

    /**
     * Checking this button first unchecks the other one. The other button's listener fires only if
     * it was checked, and then sets the gender to empty. setGender("M") runs last, so the final
     * value is "M". Unchecking this button leaves the gender empty.
     */
    private val onMaleGenderSelected =
        CompoundButton.OnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isChecked) {
                _binding.genderLayout.femaleButton.isChecked = false
                setGender("M")
            } else if (!buttonView.isChecked) {
                setGender("")
            }
        }

    /**
     * Mirror of the male listener, ending with "F".
     */
    private val onFemaleGenderSelected =
        CompoundButton.OnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isChecked) {
                _binding.genderLayout.maleButton.isChecked = false
                setGender("F")
            } else if (!buttonView.isChecked) {
                setGender("")
            }
        }

    /**
     * Method that checks if the date of birth is valid
     */
    private fun validateDob() {
        // validateDob returns a string resource id for an error, or null when the date is valid;
        // the result only sets or clears the field's error text.
        createAccountViewModel.validateDob(_binding.dateOfBirthLayout.jdxDateOfBirthEdittext.text.toString())?.let {
            _binding.dateOfBirthLayout.dateOfBirthInputLayout.error = getString(it)
        } ?: run {
            _binding.dateOfBirthLayout.dateOfBirthInputLayout.error = null
        }
    }

    /**
     * Sets the button text for updating an existing account
     */
    private fun setCreateAccountButton() {
        // The button shows the update label when the form is filled from a logged-in customer.
        _binding.createAccountButton.setText(R.string.jdx_unlimited_update_account)
    }

    /**
     * Sets the button click that validates the form and creates the account
     */
    private fun createAccount(code: String, name: String) {
        // Replaces any earlier click listener, so the button always uses the last code and name
        // passed in by setAddressContainer.
        _binding.createAccountButton.setOnClickListener {
            // validateDob only refreshes the error text; whether an account call is made depends
            // on setAddress alone.
            validateDob()
            createAccountViewModel.setBillingAddressSameAsDelivery(false)
            if (setAddress(code, name)) {
                createJdxAccount(code, name)
            }
        }
    }

    /**
     * Updates the stored customer when they already have a billing address,
     * otherwise creates a new account
     */
    private fun createJdxAccount(code: String, name: String) {
        // A stored customer that already has a billing address is updated instead. The last entry
        // of its address list becomes the primary billing address, and the details go through
        // updateCustomerDetails.
        if (createAccountViewModel.customerRepositoryClean.peekCustomer()?.billingAddress() != null) {
            createAccountViewModel.customerRepositoryClean.peekCustomer()?.also { customer ->
                customer.addresses?.also {
                    saveCustomerAddress(it.lastIndex)
                }
            }
        } else {
            // Otherwise a new account is made from the form; the date of birth text is sent with
            // '/' turned into '-'.
            createAccountViewModel.createAccount(
                getFirstName(),
                getLastName(),
                getEmail(),
                getPasswordEntry(),
                getVerifyPasswordEntry(),
                getPhoneNumber(),
                smsPreferences,
                emailPreferences,
                dateFormatter(_binding.dateOfBirthLayout.jdxDateOfBirthEdittext.text.toString(), false),
                gender
            )
        }
    }

    /**
     * Updates the stored customer's details and primary billing address
     */
    private fun saveCustomerAddress(primaryBillingIndex: Int) {
        // Does nothing when there is no stored customer.
        createAccountViewModel.customerRepositoryClean.peekCustomer()?.also { customer ->
            customer.addresses?.also {
                // Clears the flag on every address first, so exactly one address, the one at
                // primaryBillingIndex, ends up primary.
                for (address in it) {
                    address.isPrimaryBillingAddress = false
                }
                it[primaryBillingIndex].also { address ->
                    address.isPrimaryBillingAddress = true
                }
            }

            customer.firstName = getFirstName()
            customer.lastName = getLastName()
            // Uses the date field set by the picker or taken from the customer, not the text
            // field; without one, the date of birth is sent as an empty string.
            val dob = date?.let { dateFormatter(it, false) } ?: ""
            customer.dateOfBirth = dob
            // Keeps a non-empty stored gender. Otherwise it takes the form's gender, or an empty
            // string if that is null too.
            customer.gender = customer.gender?.takeIf { it.isNotEmpty() } ?: gender ?: ""
            // Completion is reported through the updateCustomerDetails LiveData, which the
            // observer in iniViews turns into launchUnlimitedLandingPage.
            createAccountViewModel.updateCustomerDetails(customer)
        }
    }

    /**
     * Displays the progress bar
     *
     * @param progress whether the progress bar is shown
     */
    fun showProgressBar(progress: Boolean) {
        // Delegates to the host; does nothing until onAttach has set the listener.
        listener?.setProgressBar(progress)
    }

    /**
     * Sets up the country spinner with the received countries
     */
    private fun handleDeliveryCountriesReceived(
        formattedCountries: Map<String, String>,
        selectedIndex: Int,
        countries: CountryList,
    ) {
        // Guests start with empty address entries, while a logged-in customer's locked billing
        // address is kept.
        if (!createAccountViewModel.customerRepositoryClean.isLoggedIn()) {
            clearAddressEntries()
        }

        // A restored position wins over the server's selected index. countrySelectedPosition is
        // never reset here, so later emissions reuse it too.
        if (countrySelectedPosition != -1) {
            setCountrySpinner(countrySelectedPosition, formattedCountries)
        } else {
            setCountrySpinner(selectedIndex, formattedCountries)
        }
    }

    /**
     * Runs on each country spinner selection. The entries of countryCodeMap are taken in iteration
     * order, with the key as the country name and the value as the code; for example, position 1
     * in a map of two entries picks the second.
     */
    fun setAddressContainer(
        position: Int,
        countryCodeMap: Map<String, String>,
    ) {
        // Getting the current selected position
        val selectedItem = countryCodeMap.entries.toList()[position]
        val country = selectedItem.key
        val countryCode = selectedItem.value

        // "gb" shows the postcode lookup for guests only. Other codes use predictive search when
        // hasPredictiveAddress matches, and plain manual entry otherwise.
        when (countryCode) {
            "gb" -> {
                if (!createAccountViewModel.customerRepositoryClean.isLoggedIn()) {
                    setPostCodeContainer()
                    clearEditAddressContainer()
                }
            }

            else -> {
                val hasPredictiveAddress = hasPredictiveAddress(countryCode)
                if (hasPredictiveAddress) {
                    // predictiveAddressInput resets the search field; an address picked before the
                    // switch is written into the entries once and then dropped.
                    predictiveAddressInput(countryCode, country)
                    predictiveAddress?.also {
                        setupAddressEntries()
                        setAddressSpinnerContainer(true)
                        predictiveAddress = null
                    }
                } else {
                    showAddressView()
                    clearAddressEntries()
                    setAddressSpinnerContainer(false)
                }
            }
        }
        // Whichever branch ran, the create button is rebound to this code and name.
        createAccount(countryCode, country)
    }

    /**
     * Shows the customer's billing address in locked address fields
     */
    private fun setAddressContainer(address: Address) {
        // Shows the billing address read-only: the lookup is hidden, the fields are disabled and
        // the clear button is made invisible, which keeps its space in the layout, unlike GONE.
        _binding.addressForm.postcodeContainer.visibility = View.GONE
        _binding.addressForm.addressEntryContainer.visibility = View.VISIBLE
        _binding.addressForm.addressLine1EditText.setText(address.address1)
        _binding.addressForm.addressLine2EditText.setText(address.address2)
        _binding.addressForm.townEditText.setText(address.town)
        _binding.addressForm.countyEditText.setText(address.county)
        _binding.addressForm.postcodeEditText.setText(address.postcode)
        _binding.addressForm.addressLine1EditText.isEnabled = false
        _binding.addressForm.addressLine2EditText.isEnabled = false
        _binding.addressForm.townEditText.isEnabled = false
        _binding.addressForm.countyEditText.isEnabled = false
        _binding.addressForm.postcodeEditText.isEnabled = false
        _binding.addressForm.clearAddressButton.visibility = View.INVISIBLE
    }

    // Method that displays the spinner for the addresses
    private fun setAddressSpinnerContainer(visible: Boolean) {
        _binding.addressForm.addressSpinnerContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // Method that handles the address UI
    private fun showAddressView() {
        _binding.addressForm.postcodeContainer.visibility = View.GONE
        _binding.addressForm.postcodeResultsContainer.visibility = View.GONE
        _binding.addressForm.addressSpinnerContainer.visibility = View.GONE
        _binding.addressForm.addressEntryContainer.visibility = View.VISIBLE
    }

    /**
     * Called from PredictiveAddressSpinnerListener with the adapter position, where position 0 is
     * the title placeholder.
     */
    fun setAddressOption(
        address: Address?,
        position: Int,
    ) {
        // With a billing address id, a chosen address is only edited after a postcode lookup
        if (createAccountViewModel.getBillingAddressId() != null) {
            // With a billing address id and no lookup done, position - 1 is passed to
            // saveCustomerAddress to skip the placeholder; position 1 gives index 0.
            if (lookUpPostalCode) {
                showAddressEdit(address)
            } else {
                saveCustomerAddress(position - 1)
            }
        } else {
            showAddressEdit(address)
        }
    }

    /**
     * Shows manual entry, filled from the given address or, when it is null, by setAddressLayout.
     * Restored saved-state values are written afterwards so they override both, and they are
     * cleared so they apply only once.
     */
    fun showAddressEdit(
        address: Address?,
    ) {
        showAddressView()
        address?.also {
            _binding.addressForm.addressLine1EditText.setText(it.address1)
            _binding.addressForm.addressLine2EditText.setText(it.address2)
            _binding.addressForm.townEditText.setText(it.town)
            _binding.addressForm.countyEditText.setText(it.county)
            _binding.addressForm.postcodeEditText.setText(it.postcode)
        } ?: setAddressLayout()

        addressLine1Value?.also {
            _binding.addressForm.addressLine1EditText.setText(it)
            addressLine1Value = null
        }
        addressLine2Value?.also {
            _binding.addressForm.addressLine2EditText.setText(it)
            addressLine2Value = null
        }
        townName?.also {
            _binding.addressForm.townEditText.setText(it)
            townName = null
        }
        countryName?.also {
            _binding.addressForm.countyEditText.setText(it)
            countryName = null
        }
        postcodeValue1?.also {
            _binding.addressForm.postcodeEditText.setText(it)
            postcodeValue1 = null
        }
        // The lookup info text is hidden whenever manual entry is shown.
        _binding.addressForm.postcodeLookupInfo.visibility = View.GONE
    }

    /**
     * Cancels all the address fields
     */
    private fun clearEditAddressContainer() {
        // Returns to the postcode lookup state and hides both the manual entries and the lookup
        // results.
        _binding.addressForm.postcodeContainer.visibility = View.VISIBLE
        _binding.addressForm.enterAddressManuallyButton.visibility = View.VISIBLE
        _binding.addressForm.addressEntryContainer.visibility = View.GONE
        _binding.addressForm.postcodeResultsContainer.visibility = View.GONE

        // Refills the lookup field with the restored postcode if there was one, otherwise empties
        // it.
        postcodeValue2?.also {
            _binding.addressForm.lookupPostcodeEditText.setText(it)
        } ?: _binding.addressForm.lookupPostcodeEditText.setText("")
        editingAddress = null
    }

    /**
     * disable spinner when selected
     */
    private fun disableCountrySpinner() {
        _binding.addressForm.countrySpinner.setEnabled(false)
    }

    // Method that displays the postcode view
    private fun setPostCodeContainer() {
        _binding.addressForm.postcodeContainer.visibility = View.VISIBLE
    }

    /**
     * Determines if the selected country code is a supported predictive address country
     *
     * @param countryCode the currently selected country code
     */
    private fun hasPredictiveAddress(countryCode: String?): Boolean {
        // Compares the code, upper-cased with the UK locale, to the view model's country; "gb"
        // matches "GB", and a null code never matches.
        return countryCode?.uppercase(Locale.UK) == createAccountViewModel.getCountry()
    }

    // Method that sets the dropdown list with addresses
    private fun setAddressOptionAdapter(optionList: List<Address>) {
        // A title-only Address is put first so the chooser starts on a prompt and real results
        // begin at position 1.
        val addressList: MutableList<Address> = ArrayList()
        val address = Address()
        address.address1 = predictiveAddressSpinnerTitle
        addressList.add(address)
        addressList.addAll(optionList)
        addressOptionsListAdapter =
            AddressLookupSelectorListAdapterV2(
                requireActivity(),
                R.layout.address_lookup_selector_list_item,
                addressList,
                predictiveAddressSpinnerTitle,
            )
        _binding.addressForm.addressOptionsSpinner.adapter = addressOptionsListAdapter
        // One object serves as both touch and selection listener, so only selections made after a
        // touch are acted on.
        val listener = PredictiveAddressSpinnerListener()
        _binding.addressForm.addressOptionsSpinner.setOnTouchListener(listener)
        _binding.addressForm.addressOptionsSpinner.onItemSelectedListener = listener
    }

    // Method that clears the address entries
    private fun clearAddressEntries() {
        _binding.addressForm.addressLine1EditText.requestFocus()
        _binding.addressForm.addressLine1EditText.setText("")
        _binding.addressForm.addressLine2EditText.setText("")
        _binding.addressForm.townEditText.setText("")
        _binding.addressForm.countyEditText.setText("")
        _binding.addressForm.postcodeEditText.setText("")
    }

    // Fills the address entries from the predictive address, or clears them
    private fun setAddressLayout() {
        // The view model decides whether a predictive address exists, but the text comes from this
        // fragment's predictiveAddress, which is cleared after use.
        if (createAccountViewModel.hasPredictiveAddress()) {
            setupAddressEntries()
            predictiveAddress = null
        } else {
            clearAddressEntries()
        }
    }

    // Method that returns the address options title
    val predictiveAddressSpinnerTitle: String
        get() = resources.getString(R.string.order_details_address_chooser_select_text)

    /**
     * Displays the predictive address filling in the delivery address entries for user editing
     */
    private fun setupAddressEntries() {
        // Fills the two address lines, town and postcode from predictiveAddress; the county field
        // is left as it is.
        _binding.addressForm.addressLine1EditText.requestFocus()
        _binding.addressForm.addressLine1EditText.setText(predictiveAddress?.address1)
        _binding.addressForm.addressLine2EditText.setText(predictiveAddress?.address2)
        _binding.addressForm.townEditText.setText(predictiveAddress?.town)
        _binding.addressForm.postcodeEditText.setText(predictiveAddress?.postcode)
    }

    /**
     * Sets up the predictive address spinner for user input
     *
     * @param countryCode the country code of the predictive address to display
     */
    private fun predictiveAddressInput(
        countryCode: String,
        countryName: String,
    ) {
        // Clears and enables the search field, then gives it an adapter whose query callback asks
        // the view model to refine by locale and typed text.
        _binding.addressForm.predictiveAddressSearch.requestFocus()
        _binding.addressForm.predictiveAddressSearch.setText("")
        _binding.addressForm.predictiveAddressSearch.setEnabled(true)
        predictiveAddressAdapter =
            PredictiveAddressAdapterV2(
                requireContext(),
                countryCode,
            ) { inputString, locale ->
                createAccountViewModel.getPredictiveAddressByRefine(
                    locale,
                    inputString,
                    null,
                    false
                )
            }
        _binding.addressForm.predictiveAddressSearch.setAdapter(predictiveAddressAdapter)
        // A picked suggestion is stored in predictiveAddress and passed to the view model together
        // with the current search text and the country code and name.
        _binding.addressForm.predictiveAddressSearch.setOnItemClickListener { parent, _, position, _ ->
            val selectedAddress =
                parent.getItemAtPosition(
                    position,
                ) as PredictAddress
            predictiveAddress = selectedAddress
            createAccountViewModel.onPredictiveAddressSelected(
                selectedAddress,
                _binding.addressForm.predictiveAddressSearch.text.toString(),
                false,
                countryCode,
                countryName,
            )
        }
    }

    /**
     * Validates the form and stores the billing address
     *
     * @return true when the form was valid
     */
    private fun setAddress(
        code: String,
        name: String,
    ): Boolean {
        // All form fields go to validateAddress first. Only a valid form is stored through
        // setAddress, and the returned flag decides whether the create click goes on.
        return if (createAccountViewModel.validateAddress(
                getFirstName(),
                getLastName(),
                getEmail(),
                getPasswordEntry(),
                getVerifyPasswordEntry(),
                getPhoneNumber(),
                dateFormatter(_binding.dateOfBirthLayout.jdxDateOfBirthEdittext?.text.toString(), false),
                gender,
                addressLine1,
                addressLine2,
                townLine,
                countyLine,
                postCodeLine,
                code,
            )
        ) {
            createAccountViewModel.setAddress(
                getFirstName(),
                getLastName(),
                addressLine1,
                addressLine2,
                townLine,
                countyLine,
                postCodeLine,
                name,
                code,
                false,
                null,
                true,
            )
            true
        } else {
            false
        }
    }

    /**
     * Fills the form from the logged-in customer and locks the known fields
     */
    private fun setAccountFormForUpdating() {
        // Does nothing when there is no stored customer.
        createAccountViewModel.customerRepositoryClean.peekCustomer()?.also {
            // A first name needs more than one character to be shown and locked; otherwise the
            // field stays editable and the error is tracked.
            if (it.firstName!!.length > 1) setFirstNameFromCustomer(it.firstName!!) else errorFirstName()
            // A last name must have more than one character and must not be the literal "Surname"
            // to be locked.
            if (it.lastName!!.length > 1 && it.lastName != "Surname") {
                setLastNameFromCustomer(
                    it.lastName!!,
                )
            } else {
                errorLastName()
            }
            setEmailFromCustomer(it.email)
            it.phone?.also { phone -> setPhoneNumberFromCustomer(phone) }
            // The country cannot change while an existing account is being updated.
            disableCountrySpinner()
            val dateOfBirth = it.dateOfBirth
            // The stored date is checked as a '-'-separated string before formatting. An
            // unreadable date or an age under 16 leaves the field editable and tracks a date of
            // birth error.
            if (dateOfBirth != null &&
                !fallsInErrorRange(dateOfBirth)
            ) {
                val dateOfBirthFormatted = dateFormatter(dateOfBirth, false)
                setDateOfBirthFromCustomer(dateOfBirthFormatted)
                // The date field keeps the formatted date so saveCustomerAddress can send it.
                date = dateOfBirthFormatted
            } else {
                errorDOB()
            }
            setGenderView()
            // Passwords are not asked for when updating.
            hidePasswordContainer()
            // Without a stored billing address, the address form stays editable.
            it.billingAddress()?.also { address -> setAddressContainer(address) }
            setCreateAccountButton()
        }
    }

    /**
     * Populates the first name field with the passed customers
     * first name and sets it's state as disabled to prevent user editing
     *
     * @param firstName value to set as disabled text view
     */
    private fun setFirstNameFromCustomer(firstName: String) {
        _binding.firstNameLayout.jdxFirstNameEditText.setText(firstName)
        _binding.firstNameLayout.jdxFirstNameEditText.setEnabled(false)
    }

    /**
     * Populates the surname field with the passed customers
     * last name and sets it's state as disabled to prevent user editing
     *
     * @param surname value to set as disabled text view
     */
    private fun setLastNameFromCustomer(surname: String) {
        _binding.lastNameLayout.jdxLastNameEditText.setText(surname)
        _binding.lastNameLayout.jdxLastNameEditText.setEnabled(false)
    }

    /**
     * Populates the email field with the passed customers
     * email and sets it's state as disabled to prevent user editing
     *
     * @param email value to set as disabled text view
     */
    private fun setEmailFromCustomer(email: String?) {
        _binding.emailLayout.jdxEmailEditText.setText(email)
        _binding.emailLayout.jdxEmailEditText.setEnabled(false)
    }

    /**
     * Populates the date of birth field with the passed customers
     * date of birth and sets it's state as disabled to prevent user editing
     *
     * @param dateOfBirth value to set as disabled text view
     */
    private fun setDateOfBirthFromCustomer(dateOfBirth: String) {
        _binding.dateOfBirthLayout.jdxDateOfBirthEdittext.setText(dateOfBirth)
        _binding.dateOfBirthLayout.jdxDateOfBirthEdittext.setEnabled(false)
    }

    /**
     * Hides the password fields
     */
    private fun hidePasswordContainer() {
        _binding.passwordLayout.passwordContainer.visibility = View.GONE
    }

    // NOTE: On this form if the user is logging in via their JDX account info
    // It will request the gender from the account.
    private fun setGenderView() {
        // Maps a stored "MALE" or "FEMALE" to "M" or "F" and locks the buttons. When the stored
        // gender is null, setGender("") runs before this.gender is read, so the fallback is always
        // empty and the buttons are only unchecked.
        var gender: String? = createAccountViewModel.customerRepositoryClean.peekCustomer()?.gender
        if (gender == null) {
            setGender("")
            gender = this.gender
        }

        if (gender == "MALE") {
            setGenderToMale()
            setGender("M")
        } else if (gender == "FEMALE") {
            setGenderToFemale()
            setGender("F")
        } else {
            setGenderToDefault()
            setGender("")
        }
    }

    /**
     * Default setter that sets gender buttons as not checked
     */
    private fun setGenderToDefault() {
        _binding.genderLayout.maleButton.isChecked = false
        _binding.genderLayout.femaleButton.isChecked = false
    }

    /**
     * Setter that checks the male button and disables both gender buttons
     */
    private fun setGenderToMale() {
        _binding.genderLayout.maleButton.isChecked = true
        _binding.genderLayout.maleButton.isEnabled = false
        _binding.genderLayout.femaleButton.isEnabled = false
    }

    /**
     * Setter that checks the female button and disables both gender buttons
     */
    private fun setGenderToFemale() {
        _binding.genderLayout.femaleButton.isChecked = true
        _binding.genderLayout.maleButton.isEnabled = false
        _binding.genderLayout.femaleButton.isEnabled = false
    }

    /**
     * Method that sets the gender based on radio button
     */
    private fun setGender(customeGender: String) {
        gender = customeGender
    }

    private fun setDate(date: String) {
        this.date = date
    }

    private fun setManualButton(visible: Boolean) {
        _binding.addressForm.enterAddressManuallyButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setPhoneNumberFromCustomer(phoneNumber: String) {
        // An empty phone number leaves the field unchanged and editable.
        if (phoneNumber.isNotEmpty()) {
            _binding.phoneNumberLayout.jdxPhoneNumberEditText.setText(phoneNumber)
            _binding.phoneNumberLayout.jdxPhoneNumberEditText.setEnabled(false)
        }
    }

    /**
     * Distinguishes a selection the user made from one made in code, such as the default selection
     * when the adapter is set.
     */
    private inner class PredictiveAddressSpinnerListener :
        AdapterView.OnItemSelectedListener,
        View.OnTouchListener {
        private var userSelect = false
        override fun onItemSelected(
            parentView: AdapterView<*>?,
            selectedItemView: View?,
            position: Int,
            id: Long,
        ) {
            // Acts only after a touch; the flag is reset after every selection, so the next
            // selection made in code is ignored.
            if (userSelect && addressOptionsListAdapter != null) {
                val selectedAddress = addressOptionsListAdapter!!.getItem(position)
                setAddressOption(selectedAddress, position)
            }
            userSelect = false
        }

        override fun onNothingSelected(parentView: AdapterView<*>?) {
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(
            view: View,
            motionEvent: MotionEvent,
        ): Boolean {
            userSelect = true
            // Returning false lets the spinner handle the touch itself and open its list.
            return false
        }
    }

    /**
     * Hides the lookup results, shows the postcode entry and clears
     * the lookup postcode so it can be typed again
     */
    private val onEnterPostCodeManually =
        View.OnClickListener {
            _binding.addressForm.postcodeResultsContainer.visibility = View.GONE
            _binding.addressForm.postcodeContainer.visibility = View.VISIBLE
            _binding.addressForm.lookupPostcodeEditText.setText("")
            _binding.addressForm.lookupPostcodeEditText.requestFocus()
            editingAddress = null
        }

    /**
     * Displays the chosen spinner option
     *
     * @param position the value to get the correct country code from the list
     * @param countryCodeMap map object used to contain country / code values
     */
    private fun setCountrySpinner(
        position: Int,
        countryCodeMap: Map<String, String>,
    ) {
        // A new adapter and a new selection listener are set each time the countries arrive.
        val adapter =
            CountrySelectorListAdapter(
                requireActivity(),
                R.layout.country_selector_list_item,
                countryCodeMap,
            )
        _binding.addressForm.countrySpinner.adapter = adapter
        _binding.addressForm.countrySpinner.setSelection(position)
        _binding.addressForm.countrySpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Each country choice rebuilds the address section for that country and
                    // rebinds the create button.
                    setAddressContainer(position, countryCodeMap)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
    }

    /**
     * adds an after text change listener to an edit field so updates can be tracked and handled
     *
     * @param editText view to assign the listener
     * @param afterTextChanged handler to process the callback
     */
    private fun addAfterTextChangedListener(
        editText: CustomEditText,
        afterTextChanged: (text: String) -> Unit,
    ) {
        // Only afterTextChanged is used; the text is passed on as a String.
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {}

                override fun afterTextChanged(editable: Editable?) {
                    afterTextChanged.invoke(editable.toString())
                }
            },
        )
    }

    /**
     * initial validation when the view loads
     */
    private fun validateJdxFields() {
        // Each validator returns a string resource id for an error, or null when valid, and the
        // field's input layout shows or clears it on every change.
        addAfterTextChangedListener(_binding.firstNameLayout.jdxFirstNameEditText) {
            createAccountViewModel.validateFirstname(it)?.also { message ->
                _binding.firstNameLayout.firstNameInputLayout.error = getString(message)
            } ?: run { _binding.firstNameLayout.firstNameInputLayout.error = null }
        }

        addAfterTextChangedListener(_binding.lastNameLayout.jdxLastNameEditText) {
            createAccountViewModel.validateLastname(it)?.also { message ->
                _binding.lastNameLayout.lastNameInputLayout.error = getString(message)
            } ?: run { _binding.lastNameLayout.lastNameInputLayout.error = null }
        }

        addAfterTextChangedListener(_binding.emailLayout.jdxEmailEditText) {
            createAccountViewModel.validateEmail(it)?.also { message ->
                _binding.emailLayout.emailInputLayout.error = getString(message)
            } ?: run { _binding.emailLayout.emailInputLayout.error = null }
        }

        addAfterTextChangedListener(_binding.phoneNumberLayout.jdxPhoneNumberEditText) {
            createAccountViewModel.validatePhone(it)?.also { message ->
                _binding.phoneNumberLayout.phoneNumberInputLayout.error = getString(message)
            } ?: run { _binding.phoneNumberLayout.phoneNumberInputLayout.error = null }
        }

        addAfterTextChangedListener(_binding.dateOfBirthLayout.jdxDateOfBirthEdittext) {
            createAccountViewModel.validateDob(it)?.also { message ->
                _binding.dateOfBirthLayout.dateOfBirthInputLayout.error = getString(message)
            } ?: run { _binding.dateOfBirthLayout.dateOfBirthInputLayout.error = null }
        }

        // Password validators return a pair; its second part and then its first part are passed to
        // PasswordErrorMessages to build the text.
        addAfterTextChangedListener(_binding.passwordLayout.jdxNewPassword) {
            createAccountViewModel.validateAccountPassword(it)?.also { message ->
                _binding.passwordLayout.newPasswordInputLayout.error =
                    PasswordErrorMessages.getErrorMessage(requireContext(), message.second, message.first)
            } ?: run { _binding.passwordLayout.newPasswordInputLayout.error = null }
        }

        addAfterTextChangedListener(_binding.passwordLayout.jdxNewPasswordVerify) {
            // The confirm field is checked against the new password's current text, but only when
            // the confirm field itself changes.
            createAccountViewModel.validateAccountConfirmPassword(
                it,
                _binding.passwordLayout.jdxNewPassword.text
                    .toString(),
            )?.also { message ->
                _binding.passwordLayout.newPasswordVerifyInputLayout.error =
                    PasswordErrorMessages.getErrorMessage(requireContext(), message.second, message.first)
            } ?: run { _binding.passwordLayout.newPasswordVerifyInputLayout.error = null }
        }
    }

    /**
     * Launch the account created screen
     */
    private fun launchUnlimitedLandingPage() {
        try {
            // When the "showRegistration" argument is true, the activity finishes with RESULT_OK
            // instead of moving on.
            val bundle = arguments
            bundle?.also {
                val showRegistration = it.getBoolean("showRegistration", false)
                if (showRegistration) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                    return
                }
            }
            // Otherwise the purchase fragment replaces this one in the content frame, without a
            // back stack entry.
            requireActivity().supportFragmentManager.beginTransaction().apply {
                replace(R.id.jdx_unlimited_content_frame, JDXUnlimitedPurchaseFragment())
                commit()
            }
        } catch (e: Exception) {
            // Failures, such as requireActivity on a detached fragment, are logged and not
            // rethrown.
            ErrorLogger.logError(e, true)
        }
    }

    /**
     * Hides the progress bar and opens the landing page
     */
    private fun onAccountCreated(_customer: Customer?) {
        // The created customer is not used here; only the loader and the next screen change.
        showProgressBar(false)
        launchUnlimitedLandingPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addListener call made in iniViews.
        dialogFragment?.removeListener()
    }

    /**
     * Launches the InfoPageFragment with the privacy information
     */
    fun launchInfoPage() {
        // Opens the privacy page over this screen and adds it to the back stack, so back returns
        // to the form.
        val infoPageFragment = InfoPageFragment.newInstance("privacy", true, false, null, false)
        activity!!.supportFragmentManager.beginTransaction().apply {
            replace(R.id.jdx_unlimited_content_frame, infoPageFragment)
            addToBackStack(null)
            commit()
        }
    }

    /**
     * Captures data from the selected date in the fragment dialog and updates the date text field
     *
     * @param date the date from the selected date in the date picker window
     */
    override fun onDateSet(date: String?) {
        // The text is set even for a null date, but the date field is only updated for a non-null
        // one.
        _binding.dateOfBirthLayout.jdxDateOfBirthEdittext.setText(date)
        date?.also {
            setDate(date)
        }
    }

    /**
     * Shows the error from the view model and tracks it when it has a prefix id
     */
    private fun onErrorState(e: BaseException) {
        val errorData = ErrorMapper.mapToErrorData(e)

        // The message is "field: message" when the mapped error has a tracking field; for "Email"
        // and "Invalid" it becomes "Email: Invalid".
        val message =
            errorData.firebaseTrackingField?.let { trackingField ->
                String.format(
                    "%s: %s",
                    getString(
                        trackingField,
                    ),
                    getString(
                        errorData.messageId,
                    ),
                )
            } ?: getString(
                errorData.messageId,
            )
        showMessage(
            message,
            true,
        )
        // The message is always shown as a validation snackbar, but it is tracked only when the
        // error has a prefix id.
        errorData.prefixId?.also { id ->
            createAccountViewModel.trackCustomerValidationError(
                AnalyticsScreen.JDX_REGISTER,
                message,
                id,
            )
        }
    }

    /**
     * display message to user
     *
     * @param message text of the message to display
     */
    fun showMessage(
        message: String,
        isValidation: Boolean,
    ) {
        // Uses LENGTH_INDEFINITE, so the snackbar stays until dismissed; nothing is shown while
        // the fragment is not added.
        if (isAdded) {
            snackbarProvider!!.showSnackbarWithDismissAction(
                message,
                _binding.root,
                false,
                BaseTransientBottomBar.LENGTH_INDEFINITE,
                isValidation,
            )
        }
    }

    private fun trackCustomerValidation(
        field: String,
        message: String,
    ) {
        // Reports the field name and message under the JDX register screen.
        createAccountViewModel.trackCustomerValidationError(
            AnalyticsScreen.JDX_REGISTER,
            message,
            field,
        )
    }

    /**
     * screen resume callback
     */
    override fun onResume() {
        super.onResume()
        // The action bar is shown while this screen is resumed and hidden in onStop, only when the
        // host is JDXUnlimitedActivity.
        if (activity != null) {
            if (requireActivity() is JDXUnlimitedActivity) {
                val activity = requireActivity() as JDXUnlimitedActivity
                activity.supportActionBar!!.show()
            }
        }
    }

    /**
     * screen stopped callback
     */
    override fun onStop() {
        super.onStop()
        if (activity != null) {
            if (requireActivity() is JDXUnlimitedActivity) {
                val activity = requireActivity() as JDXUnlimitedActivity
                activity.supportActionBar!!.hide()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The keys written here are the ones iniViews reads back; the address values are read from
        // the fields at save time.
        _binding.dateOfBirthLayout.jdxDateOfBirthEdittext.text
            .toString()
            .also {
                outState.putString("dob", it)
            }

        // selectedItemPosition is -1 when nothing is selected, the same value the restore step
        // treats as nothing restored.
        outState.putInt("position", _binding.addressForm.countrySpinner.selectedItemPosition)
        outState.putString("addressLine1", addressLine1)
        outState.putString("addressLine2", addressLine2)
        outState.putString("town", townLine)
        // The county text is stored under the "country" key.
        outState.putString("country", countyLine)
        outState.putString("postCode1", postCodeLine)
        outState.putString("postCode2", lookUpPostalLine)

        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Text of the lookup field, used by Find Address.
     */
    private val postCode: String
        /**
         * @return the post code typed into the postcode lookup field
         */
        get() = _binding.addressForm.lookupPostcodeEditText?.text.toString()

    companion object
}
