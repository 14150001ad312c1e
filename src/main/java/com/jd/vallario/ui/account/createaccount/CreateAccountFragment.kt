/*
 * Runs an account-creation screen that collects name, email, password and mobile, plus a delivery
 * address card and a billing address card. Each card moves through country choice, predictive
 * lookup or manual entry, and a closed summary. onCreateView resolves the locale and calls initUI,
 * which caches views and asks the view model for delivery countries. onViewCreated subscribes to
 * the view model's LiveData, and each emission calls helpers that toggle containers and fill
 * fields, while user actions go back to the view model. View references are nullable fields filled
 * by initUI, initDeliveryAddress and initBillingAddress, so the many `!!` helpers depend on those
 * having run first.
 */
package com.jd.vallario.ui.account.createaccount

import errors.AppUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.CreateAccountBaseBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.AccountFragmentUpdateListener
import com.jd.vallario.ui.account.PasswordHintTextGenerator
import com.jd.vallario.ui.checkout.CountrySelectorListAdapter
import com.jd.vallario.ui.checkout.PredictiveAddressAdapterV2
import com.jd.vallario.ui.customviews.address.BillingAddressView
import com.jd.vallario.ui.customviews.address.CountySpinnerAdapter
import com.jd.vallario.ui.customviews.address.DeliveryAddressView
import com.jd.vallario.ui.navigationcontainers.ActionBarProperties
import com.jd.vallario.util.CustomAutoCompleteTextView
import com.jd.vallario.util.CustomButton
import com.jd.vallario.util.CustomEditText
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.billingcountries.CountryList
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.PredictAddress
import dagger.hilt.android.AndroidEntryPoint
import password.PasswordErrorMessages

@AndroidEntryPoint
class CreateAccountFragment : Hilt_CreateAccountFragment(), ActionBarProperties {

    /**
     * Set in onCreateView; being lateinit, any access before inflation throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: CreateAccountBaseBinding
    /**
     * Taken from the "DEFAULT_LOCALE" argument, else from the view model's default, and passed to
     * every delivery and billing country request.
     */
    private var locale: String? = null
    /**
     * Supplied through setAccountFragmentUpdateListener. When it is null, a created account
     * finishes the host activity instead of navigating, and the privacy button does nothing.
     */
    private var fragmentUpdateListener: AccountFragmentUpdateListener? = null

    /**
     * Rebuilt by every predictiveAddressInput call. showPredictiveAddresses treats a null adapter
     * as "no lookup active" and shows the no-addresses message instead.
     */
    private var predictiveAddressAdapter: PredictiveAddressAdapterV2? = null
    /**
     * Created in the same call as the adapter and afterwards replaced wholesale with the latest
     * non-empty prediction list.
     */
    private var predictAddressList: MutableList<PredictAddress>? = null
    /**
     * The prediction the user last tapped in the dropdown, forwarded to the view model on
     * selection.
     */
    private var predictiveAddress: PredictAddress? = null

    private var passwordHintText: CustomTextView? = null
    /**
     * Shared by both cards. initDeliveryAddress and initBillingAddress each rebind it to their own
     * card's input, so it refers to whichever card was initialised last;
     * closePredictiveAddressInput and hideKeyBoard act on that one.
     */
    private var addressPredictiveInput: CustomAutoCompleteTextView? = null

    /**
     * Scoped to this fragment through the viewModels() delegate, so it survives configuration
     * changes while the fragment instance lives.
     */
    internal val createAccountViewModel: CreateAccountViewModel by viewModels()

    /**
     * Delivery references below stay null until initDeliveryAddress looks them up inside the
     * delivery address view. Helpers using `!!` on them throw if called earlier.
     */
    private var deliveryAddressView: DeliveryAddressView? = null
    private var deliveryAddressEditContainer: LinearLayout? = null
    private var deliveryAddressPredictiveContainer: LinearLayout? = null
    /**
     * Internal visibility lets other classes in the module read the delivery inputs directly.
     */
    internal var deliveryAddress1Input: CustomEditText? = null
    internal var deliveryAddress2Input: CustomEditText? = null
    internal var deliveryAddressTownInput: CustomEditText? = null
    internal var deliveryAddressCountyInput: CustomEditText? = null
    private var deliveryCountyTextInputContainer: TextInputLayout? = null
    private var deliveryCountiesListContainer: LinearLayout? = null
    internal var deliveryCountySpinner: Spinner? = null
    internal var deliveryAddressPostcodeInput: CustomEditText? = null
    private var deliveryAddressFirstName: CustomEditText? = null
    private var deliveryAddressLastName: CustomEditText? = null

    /**
     * Billing references stay null until initBillingAddress, except billingAddressView, which
     * initUI also sets.
     */
    private var billingAddressView: BillingAddressView? = null
    /**
     * The card views and bottomSpacing are looked up once in initUI.
     */
    private var billingAddressCardView: CardView? = null
    private var deliveryAddressCardView: CardView? = null
    /**
     * Shown while the create button is disabled and hidden once it is enabled.
     */
    private var bottomSpacing: View? = null

    /**
     * Text views on the closed summary of each card, filled by showBillingAddressClosed and
     * showDeliveryAddressClosed.
     */
    private var showBillingAddressCountry: CustomTextView? = null
    private var showBillingAddressCounty: CustomTextView? = null
    private var showBillingAddressLine1: CustomTextView? = null
    private var showBillingAddressLine2: CustomTextView? = null
    private var showBillingAddressPostcode: CustomTextView? = null
    private var showBillingAddressTown: CustomTextView? = null
    private var showDeliveryAddressCountry: CustomTextView? = null
    private var showDeliveryAddressCounty: CustomTextView? = null
    private var showDeliveryAddressLine1: CustomTextView? = null
    private var showDeliveryAddressLine2: CustomTextView? = null
    private var showDeliveryAddressPostcode: CustomTextView? = null
    private var showDeliveryAddressTown: CustomTextView? = null

    /**
     * Billing edit inputs, internal so other module code can read them.
     */
    internal var billingAddress1Input: CustomEditText? = null
    internal var billingAddress2Input: CustomEditText? = null
    internal var billingAddressTownInput: CustomEditText? = null
    internal var billingAddressCountyInput: CustomEditText? = null
    private var billingCountyTextInputContainer: TextInputLayout? = null
    private var billingCountiesListContainer: LinearLayout? = null
    internal var billingCountySpinner: Spinner? = null
    internal var billingAddressPostcodeInput: CustomEditText? = null
    private var billingAddressFirstNameInput: CustomEditText? = null
    private var billingAddressLastNameInput: CustomEditText? = null
    private var billingAddressEditContainer: LinearLayout? = null
    private var billingAddressPredictiveContainer: LinearLayout? = null


    /**
     * ActionBarProperties hooks: title from a string resource, an empty action bar type, and a
     * hidden logo.
     */
    override fun getTitle(): String = getString(R.string.create_customer_hint_text)

    override fun getActionBarType(): MainActivity.ActionBarType = MainActivity.ActionBarType.EMPTY

    override fun getLogoVisibility(): Int = View.GONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the fragment as contributing to the options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate<CreateAccountBaseBinding>(
            inflater,
            R.layout.fragment_create_account,
            container,
            false
        )

        // A missing bundle or key leaves locale null, which triggers the fallback below.
        arguments?.let {
            locale = it.getString("DEFAULT_LOCALE")
        }

        // Falls back to the view model's default only when no locale came from the arguments; a
        // supplied locale is kept unchanged.
        locale = when {
            locale != null && locale != null -> locale
            else -> createAccountViewModel.getDefaultLocale()
        }
        // Must follow locale resolution, because initUI ends by requesting delivery countries with
        // this locale.
        initUI()
        // The marketing configuration result is not read here; the fragment only triggers the
        // load.
        createAccountViewModel.getMarketingConfigStatus()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The listener is installed only on tablets, and again on each resume.
        if (AppUtils.isTablet(activity)) {
            binding.root.setOnApplyWindowInsetsListener(object : View.OnApplyWindowInsetsListener {
                override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
                    // Below API R the insets pass through untouched and no padding is applied.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val imeInsets =
                            insets.getInsets(WindowInsets.Type.ime())
                        val keyBoardHeight =
                            imeInsets.bottom

                        // Pads the root's bottom by the keyboard height so the form can scroll
                        // above it. For example, an 800 px keyboard gives 800 px of bottom
                        // padding, and a hidden keyboard resets it to 0.
                        binding.root.setPadding(
                            0,
                            0,
                            0,
                            keyBoardHeight
                        )

                        // Despite the name, this mask combines the IME and system-gesture types.
                        val systemBarsAndDisplayCutout =
                            WindowInsets.Type.ime() or WindowInsets.Type.systemGestures()
                        val insetsCompat =
                            insets.getInsets(systemBarsAndDisplayCutout)
                        insets.inset(insetsCompat)
                    }
                    return insets
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes the view model to the layout's data-binding expressions.
        binding.viewModel = createAccountViewModel

        // Every observer uses viewLifecycleOwner, so it is removed with the view. Because LiveData
        // replays its latest value to a new observer, results from requests started in
        // onCreateView still arrive here. Password failures are turned into text using the current
        // password config and shown as an error snackbar.
        createAccountViewModel.showPasswordValidationErrorForException.observe(viewLifecycleOwner, {
            it?.let { passwordValidationExceptionForUI ->
                val message = PasswordErrorMessages.getErrorMessage(
                    requireContext(), passwordValidationExceptionForUI.passwordConfig,
                    passwordValidationExceptionForUI.baseException
                )
                showMessage(message, true)
            }
        })

        // Only the emission matters; its value is ignored.
        createAccountViewModel.hideKeyboard.observe(viewLifecycleOwner, {
            hideKeyBoard()
        })

        // Runs when the view model reports success, handing over the created customer for
        // navigation or finishing.
        createAccountViewModel.accountCreatedSuccessfully.observe(viewLifecycleOwner, {
            it?.let { createAccountHandler ->
                onAccountCreated(createAccountHandler.customer)
            }
        })

        // Toggles the progress indicator on the delivery card.
        createAccountViewModel.deliveryAddressCardViewLoader.observe(viewLifecycleOwner, {
            it?.let {
                deliveryAddressCardViewLoader(it)
            }
        })

        // A literal messageString wins; messageResId is resolved only when the string is null.
        // validationMessage selects the error colour.
        createAccountViewModel.showMessage.observe(viewLifecycleOwner, {
            it?.let {
                if (it.messageString != null) {
                    showMessage(it.messageString, it.validationMessage)
                } else {
                    showMessage(getString(it.messageResId), it.validationMessage)
                }
            }
        })

        // A null GDPR text hides the sign-up notice entirely.
        createAccountViewModel.showGDPRSignupText.observe(viewLifecycleOwner, {
            it?.let {
                handleGDPRSignUpText(it.gdprText)
            }
        })

        // Delivery address observables
        createAccountViewModel.deliveryCountries.observe(viewLifecycleOwner, {
            // Each delivery country list re-runs initDeliveryAddress before filling the country
            // spinner.
            it?.let {
                handleDeliveryCountriesReceived(
                    it.countryMap,
                    it.selectedIndex, it.countryList
                )
            }
        })

        // The predictiveAddress flag chooses between predictive lookup and blank manual entry for
        // the chosen delivery country.
        createAccountViewModel.deliveryCountrySelected.observe(viewLifecycleOwner, {
            it?.let {
                handleDeliveryCountrySelected(it.predictiveAddress, it.countryCode, it.countryName)
            }
        })

        // Routes by isDeliveryAddress to that card's county spinner. show true fills and reveals
        // the list, and false hides it.
        createAccountViewModel.countiesListReceived.observe(viewLifecycleOwner, {
            it?.let {
                if (it.show) {
                    if (it.isDeliveryAddress)
                        showDeliveryCountiesList(it.countyList)
                    else
                        showBillingCountiesList(it.countyList)
                } else {
                    if (it.isDeliveryAddress)
                        hideDeliveryCountiesList()
                    else
                        hideBillingCountiesList()
                }

            }
        })

        // Shows or hides the free-text county field on the card that isDeliveryAddress names.
        createAccountViewModel.countyTextInput.observe(viewLifecycleOwner, {
            it?.let {
                if (it.isDeliveryAddress)
                    showDeliveryCountyTextInput(it.show)
                else showBillingCountyTextInput(it.show)
            }
        })

        // Runs when the delivery address is saved: it closes the delivery card, shows the summary
        // and enables the create button. If billing matches delivery, the billing card is set up
        // with its same-as-delivery option and continue wired to copy the delivery address, and
        // the create button is disabled again. Otherwise only the billing card is revealed. Unlike
        // most observers here, this one dereferences the value without a null check.
        createAccountViewModel.showDeliveryAddress.observe(viewLifecycleOwner, {
            deliveryAddressClosedView()
            showDeliveryAddressClosed(it.newAddress)
            createAccountButtonEnable()
            if (it.billingAddressSameAsDelivery) {
                initBillingAddress(
                    it.billingAddressSameAsDelivery,
                    it.countryCode, it.countryName
                )
                showBillingAddressSameAsDeliveryAddress(
                    it.billingAddressSameAsDelivery,
                    it.countryCode, it.countryName
                )
                billingAddressClickListener(it.countryName, it.countryCode, true)
                createAccountButtonDisable()
            } else {
                showBillingAddressCardView(true)
            }
        })

        // A saved billing address closes the billing card, fills its summary, and enables and
        // shows the create button.
        createAccountViewModel.showBillingAddress.observe(viewLifecycleOwner, {
            billingAddressClosedView()
            showBillingAddressClosed(it.newAddress)
            createAccountButtonEnable()
            createAccountButtonVisibility(true)
        })

        // Fills the billing summary with the address the view model copied from delivery.
        createAccountViewModel.setBillingAddressSameAsDeliveryAddress.observe(viewLifecycleOwner, {
            it?.let {
                setBillingAddressSameAsDeliveryAddress(it.billingAddress)
            }
        })

        createAccountViewModel.showBillingAddressCardViewLoader.observe(viewLifecycleOwner, {
            it?.let {
                billingAddressCardViewLoader(it.show)
            }
        })

        // Re-shows the same-as-delivery option on the billing card with the given country.
        createAccountViewModel.showBillingAddressSameAsDeliveryAddress.observe(
            viewLifecycleOwner,
            {
                it?.let {
                    showBillingAddressSameAsDeliveryAddress(
                        it.billingAddressSameAsDelivery,
                        it.countryCode, it.countryName
                    )
                }
            })

        // initBillingAddress runs first because setBillingCountries dereferences
        // billingAddressView and the billing inputs must be cached. This also rebinds the shared
        // predictive input to the billing card.
        createAccountViewModel.onBillingCountriesReceived.observe(viewLifecycleOwner, {
            it?.let {
                initBillingAddress(
                    it.billingAddressSameAsDelivery,
                    it.countryCode, it.countryName
                )
                setBillingCountries(
                    it.countryTreeMap,
                    it.countryList, it.index
                )
            }
        })

        // For a country with predictive lookup, the edit form and continue button are hidden until
        // a prediction is chosen; onAddressPredictedSuccess later enables continue. The country
        // code is passed as both the adapter locale and the country code. Otherwise a blank manual
        // form opens with continue enabled.
        createAccountViewModel.onBillingCountrySelected.observe(viewLifecycleOwner, {
            it?.let { selected ->
                if (selected.predictiveAddress) {
                    showBillingAddressEditContainer(false)
                    showBillingAddressPredictiveContainer(true)
                    predictiveAddressInput(
                        false, selected.billingCountryCode,
                        selected.billingCountryCode, selected.billingCountryName
                    )
                    showManualAddress(selected.billingCountryName, selected.billingCountryCode, false)
                    billingAddressContinueButton(false)
                } else {
                    showBillingAddressPredictiveContainer(false)
                    showBillingAddressEditContainer(true)
                    manualAddressForBillingAddress(null, selected.billingCountryName, selected.billingCountryCode)
                    billingAddressContinueButton(true)
                }
                // Reinstalled on every billing country selection so that editing the closed card
                // reopens it with this country.
                billingAddressView?.findViewById<CustomButton>(R.id.address_closed_edit_button)
                    ?.setOnClickListener {
                        createAccountViewModel.editAddress(
                            false,
                            selected.billingCountryCode, selected.billingCountryName
                        )
                    }
            }
        })

        // Delivery edit mode disables the create button, closes and hides the billing card, and
        // refills the delivery form from the saved address.
        createAccountViewModel.editDeliveryAddress.observe(viewLifecycleOwner, {
            it?.let {
                createAccountButtonDisable()
                deliveryAddressClickListener(it.countryName, it.countryCode)
                billingAddressClosedView()
                deliveryAddressEditView()
                showDeliveryAddressEditView(it.address)
                showBillingAddressCardView(false)
            }
        })

        // Billing edit mode closes the delivery card and refills the billing form. The
        // same-as-delivery flag is kept for the continue button.
        createAccountViewModel.editBillingAddress.observe(viewLifecycleOwner, {
            it?.let {
                createAccountButtonDisable()
                billingAddressClickListener(
                    it.countryName,
                    it.countryCode, it.billingAddressSameAsDelivery
                )
                deliveryAddressClosedView()
                billingAddressEditView()
                showBillingAddressEditView(it.address)
            }
        })

        // Forwards the predicted address list to the dropdown, or to the no-addresses message when
        // it is empty.
        createAccountViewModel.onAddressListPredicted.observe(viewLifecycleOwner, {
            it?.let { predictiveAddressesHandler ->
                showPredictiveAddresses(predictiveAddressesHandler.data)
            }
        })

        // show true also clears the shared predictive input's text.
        createAccountViewModel.closePredictiveAddressInput.observe(viewLifecycleOwner, {
            it?.let { closePredictiveAddressHandler ->
                closePredictiveAddressInput(closePredictiveAddressHandler.show)
            }
        })

        // A resolved prediction swaps the lookup for the edit form filled with its fields. The
        // billing branch also stops the loading indicator and enables continue.
        createAccountViewModel.onAddressPredictedSuccess.observe(viewLifecycleOwner, {
            it?.let {

                if (it.isDeliveryAddress) {
                    showDeliveryAddressPredictiveContainer(false)
                    showDeliveryAddressEditContainer(true)
                    manualAddressForDeliveryAddress(it.data, it.countryName, it.countryCode)
                    deliveryAddressClickListener(it.countryName, it.countryCode)

                } else {
                    showBillingAddressViewLoadingIndicator(false)
                    showBillingAddressPredictiveContainer(false)
                    showBillingAddressEditContainer(true)
                    billingAddressContinueButton(true)
                    manualAddressForBillingAddress(it.data, it.countryName, it.countryCode)
                    billingAddressClickListener(
                        it.countryName,
                        it.countryCode,
                        it.isBillingAddressSameAsDelivery
                    )
                }
            }
        })

    }

    /**
     * Caches billing views by searching inside billingAddressView. Both cards reuse the same child
     * ids, so scoping the search keeps billing and delivery references apart. The clear button
     * re-requests billing countries with the same arguments, restarting the country step. The
     * closed-card edit button is wired here only when billing matches delivery, and then both
     * country arguments must be non-null, or the click throws.
     */
    fun initBillingAddress(
        billingAddressSameAsDelivery: Boolean,
        countryCode: String?,
        countryName: String?
    ) {
        billingAddressView = binding.root.findViewById(R.id.billing_address_view)
        billingAddressView?.apply {
            billingAddressEditContainer = findViewById(R.id.address_edit_container)
            billingAddressPredictiveContainer =
                findViewById<LinearLayout>(R.id.billing_address_predictive_container)
            addressPredictiveInput =
                this.findViewById(R.id.billing_address_predictive_input)
            billingAddress1Input = this.findViewById(R.id.address_input_address_1)
            billingAddress2Input = this.findViewById(R.id.address_input_address_2)
            billingAddressFirstNameInput = this.findViewById(R.id.address_input_first_name)
            billingAddressLastNameInput = this.findViewById(R.id.address_input_last_name)
            billingAddressTownInput = this.findViewById(R.id.address_input_town)
            billingAddressCountyInput = this.findViewById(R.id.address_input_county)
            billingCountyTextInputContainer =
                this.findViewById(R.id.address_input_county_container)
            billingCountiesListContainer =
                this.findViewById(R.id.address_input_county_spinner_container)
            billingCountySpinner = this.findViewById(R.id.address_input_county_spinner)
            billingAddressPostcodeInput = this.findViewById(R.id.address_input_postcode)

            //TextView that is left in the xml, but set to GONE.
            this.findViewById<CustomTextView>(R.id.address_name_saved).isGone = true
            // Closed-summary labels for the billing card.
            showBillingAddressLine1 = this.findViewById(R.id.address_1_saved)
            showBillingAddressLine2 = this.findViewById(R.id.address_2_saved)
            showBillingAddressTown = this.findViewById(R.id.address_town_saved)
            showBillingAddressCounty = this.findViewById(R.id.address_county_saved)
            showBillingAddressPostcode = this.findViewById(R.id.address_postcode_saved)
            showBillingAddressCountry = this.findViewById(R.id.address_country_saved)

            // The continue button starts visible each time the billing card is initialised.
            showContinueButton(true)
            val clearButton = this.findViewById<CustomButton>(R.id.address_input_action_button)
            clearButton.isVisible = true
            clearButton.setOnClickListener {
                createAccountViewModel.getBillingCountries(
                    locale,
                    billingAddressSameAsDelivery, countryCode, countryName
                )
            }

            //edit button on the closed address card
            if (billingAddressSameAsDelivery) {
                // Reopens billing for editing with the delivery country captured when this
                // listener was set.
                this.findViewById<CustomButton>(R.id.address_closed_edit_button)?.setOnClickListener {
                    createAccountViewModel.editAddress(
                        false,
                        countryCode!!, countryName!!
                    )
                }
            }
        }
    }

    /**
     * Delegates to the billing card's own progress indicator; does nothing before
     * billingAddressView is found.
     */
    private fun billingAddressCardViewLoader(show: Boolean) {
        billingAddressView?.showProgressIndicator(show);
    }

    private fun handleGDPRSignUpText(text: String?) {
        if (text != null) {
            binding.signupGdprText.visibility = View.VISIBLE
            binding.signupGdprText.text = text
        } else {
            binding.signupGdprText.visibility = View.GONE
        }
    }

    /**
     * The country spinner gets an adapter over a mutable copy of the map, and index preselects an
     * entry. Each selection sends the position together with the same map and country list, so the
     * view model resolves the position against exactly the data the spinner shows.
     */
    private fun handleDeliveryCountriesReceived(
        countryTreeMap: Map<String, String>,
        index: Int,
        countryList: CountryList
    ) {
        initDeliveryAddress()
        val adapter = CountrySelectorListAdapter(
            requireActivity(),
            R.layout.country_selector_list_item,
            countryTreeMap.toMutableMap()
        )

        // initDeliveryAddress has just assigned this, so it is null only if the layout lacks the
        // delivery view id.
        deliveryAddressView!!.apply {
            setCountryListAdapter(adapter)
            showCountrySpinner(true, index)
            setCountryListSelectedAdapter(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    createAccountViewModel.onDeliveryCountrySelected(
                        position,
                        countryTreeMap, countryList
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // no-op
                }
            })
        }
    }

    /**
     * Mirrors initBillingAddress for the delivery card and rebinds the shared predictive input to
     * the delivery card. Its clear button re-requests delivery countries, which re-runs this
     * method through the deliveryCountries observer.
     */
    fun initDeliveryAddress() {
        deliveryAddressView = binding.root.findViewById(R.id.delivery_address_view)
        deliveryAddressView?.apply {
            deliveryAddressEditContainer = findViewById(R.id.address_edit_container)
            deliveryAddressPredictiveContainer =
                findViewById<LinearLayout>(R.id.delivery_address_predictive_container)
            addressPredictiveInput =
                this.findViewById(R.id.delivery_address_predictive_input)
            deliveryAddress1Input = this.findViewById(R.id.address_input_address_1)
            deliveryAddress2Input = this.findViewById(R.id.address_input_address_2)
            deliveryAddressFirstName = this.findViewById(R.id.address_input_first_name)
            deliveryAddressLastName = this.findViewById(R.id.address_input_last_name)
            deliveryAddressTownInput = this.findViewById(R.id.address_input_town)
            deliveryAddressCountyInput = this.findViewById(R.id.address_input_county)
            deliveryCountyTextInputContainer =
                this.findViewById(R.id.address_input_county_container)
            deliveryCountiesListContainer =
                this.findViewById(R.id.address_input_county_spinner_container)
            deliveryCountySpinner = this.findViewById(R.id.address_input_county_spinner)
            deliveryAddressPostcodeInput = this.findViewById(R.id.address_input_postcode)

            this.showContinueButton(true)

            //hidden view in address field
            this.findViewById<CustomTextView>(R.id.address_name_saved).isGone = true
            // Closed-summary labels for the delivery card.
            showDeliveryAddressLine1 = this.findViewById(R.id.address_1_saved)
            showDeliveryAddressLine2 = this.findViewById(R.id.address_2_saved)
            showDeliveryAddressTown = this.findViewById(R.id.address_town_saved)
            showDeliveryAddressCounty = this.findViewById(R.id.address_county_saved)
            showDeliveryAddressPostcode = this.findViewById(R.id.address_postcode_saved)
            showDeliveryAddressCountry = this.findViewById(R.id.address_country_saved)

            this.findViewById<CustomButton>(R.id.address_clear_button)
                .setOnClickListener {
                    createAccountViewModel.getDeliveryCountries(locale)
                }
        }
    }

    /**
     * Same pattern as the delivery spinner, but selections go to onBillingCountrySelected. It
     * requires initBillingAddress to have set billingAddressView.
     */
    fun setBillingCountries(
        countryTreeMap: Map<String, String>,
        countryList: CountryList, index: Int
    ) {
        val adapter = CountrySelectorListAdapter(
            requireActivity(),
            R.layout.country_selector_list_item, countryTreeMap.toMutableMap()
        )
        billingAddressView!!.apply {
            setCountryListAdapter(adapter)
            showCountrySpinner(true, index)
            setCountryListSelectedAdapter(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    createAccountViewModel.onBillingCountrySelected(
                        position,
                        countryTreeMap, countryList
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    //no-op
                }
            })
        }
    }

    /**
     * Acts on whichever card last bound addressPredictiveInput. Text is cleared only when show is
     * true.
     */
    private fun closePredictiveAddressInput(show: Boolean) {
        addressPredictiveInput!!.setClose(show)
        if (show) {
            addressPredictiveInput!!.setText(
                ""
            )
        }

    }

    /**
     * Shows or hides the billing card's continue button; throws if billingAddressView is null.
     */
    private fun billingAddressContinueButton(enable: Boolean) {
        billingAddressView!!.showContinueButton(enable)
    }

    /**
     * Used when billing copies delivery: closes the billing card, shows the create button, fills
     * the billing summary and enables creation.
     */
    private fun setBillingAddressSameAsDeliveryAddress(billingAddress: Address) {
        billingAddressClosedView()
        createAccountButtonVisibility(true)
        showBillingAddressClosed(billingAddress)
        showBillingAddressClosed(billingAddress)
        createAccountButtonEnable()
    }

    /**
     * enable means the chosen delivery country supports predictive lookup. The country code
     * doubles as the adapter locale. The edit button on the closed delivery card is rewired with
     * this country on each selection.
     */
    private fun handleDeliveryCountrySelected(enable: Boolean, countryCode: String, countryName: String) {
        if (enable) {
            showDeliveryAddressEditContainer(false)
            showDeliveryAddressPredictiveContainer(true)
            predictiveAddressInput(true, countryCode, countryCode, countryName)
            showManualAddress(countryName, countryCode, true)

        } else {
            showDeliveryAddressPredictiveContainer(false)
            showDeliveryAddressEditContainer(true)
            manualAddressForDeliveryAddress(null, countryName, countryCode)
        }
        deliveryAddressView?.findViewById<CustomButton>(R.id.address_closed_edit_button)
            ?.setOnClickListener {
                createAccountViewModel.editAddress(
                    true,
                    countryCode, countryName
                )
            }
    }

    /**
     * Each call starts a fresh, empty prediction list and adapter. The adapter calls back with the
     * typed text and a locale of its own; that lambda parameter shadows both this method's
     * parameter and the field. A null text becomes an empty string before the refine request.
     * Results return through onAddressListPredicted to showPredictiveAddresses, and a tapped item
     * is sent to the view model with the current input text.
     */
    fun predictiveAddressInput(
        isDeliveryAddress: Boolean, locale: String, countryCode: String, countryName: String
    ) {
        predictAddressList = ArrayList()
        predictiveAddressAdapter =
            PredictiveAddressAdapterV2(requireContext(), locale, { inputString, locale ->
                createAccountViewModel.getPredictiveAddressByRefine(
                    locale,
                    inputString.orEmpty(),
                    null,
                    isDeliveryAddress
                )
            })

        addressPredictiveInput!!.setAdapter(predictiveAddressAdapter)
        addressPredictiveInput!!.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (isDeliveryAddress) {
                    deliveryAddressView!!.findViewById<CustomEditText>(R.id.delivery_address_predictive_input)
                }

                // Dropdown items must be PredictAddress, otherwise this cast throws
                // ClassCastException.
                predictiveAddress = parent.getItemAtPosition(position) as PredictAddress

                createAccountViewModel.onPredictiveAddressSelected(
                    predictiveAddress,
                    addressPredictiveInput!!.text.toString(),
                    isDeliveryAddress,
                    countryCode,
                    countryName
                )

            }
    }

    /**
     * Controls visibility only; whether the button can be pressed is set by the enable and disable
     * helpers.
     */
    private fun createAccountButtonVisibility(isVisible: Boolean) {
        binding.addCustomer.isVisible = isVisible
    }

    /**
     * The button is disabled, greyed and unclickable, and bottomSpacing is shown. This needs an
     * attached context and needs initUI to have cached bottomSpacing, or the `!!` throws.
     */
    private fun createAccountButtonDisable() {
        binding.addCustomer.apply {
            isEnabled = false
            isClickable = false
            setBackgroundColor(ContextCompat.getColor(this@CreateAccountFragment.context!!, R.color.order_details_billing_address_continue_button_background_colour_disabled))
            bottomSpacing!!.visibility = View.VISIBLE
        }
    }

    /**
     * The reverse of the disable step: primary colour, clickable, and bottomSpacing hidden.
     */
    private fun createAccountButtonEnable() {
        binding.addCustomer.apply {
            isEnabled = true
            isClickable = true
            setBackgroundColor(ContextCompat.getColor(this@CreateAccountFragment.context!!, R.color.primaryCTA))
            bottomSpacing!!.visibility = View.GONE
        }
    }

    /**
     * Does nothing until a card has bound the shared predictive input.
     */
    private fun hideKeyBoard() {
        addressPredictiveInput?.let {
            AppUtils.instance.postHideKeyboard(it)
        }
    }

    /**
     * Skipped when the fragment is not added, since the snackbar anchor and resources would be
     * unavailable. Both branches use the short duration and differ only in background colour,
     * which is applied to the snackbar view after show().
     */
    fun showMessage(message: String, isError: Boolean) {
        if (isAdded) {
            val snackbar = Snackbar.make(
                binding.root.findViewById(R.id.content_frame),
                message, Snackbar.LENGTH_SHORT
            )
            snackbar.setAction(resources.getString(R.string.checkout_snackbar_dismiss_button_text)) {
                snackbar.dismiss()
            }
            snackbar.show()
            if (isError) {
                snackbar.duration = Snackbar.LENGTH_SHORT
                val snackbarView: View = snackbar.view
                snackbarView.setBackgroundColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.snackbar_error_background_colour
                    )
                )
            } else {
                snackbar.duration = Snackbar.LENGTH_SHORT
                val snackbarView: View = snackbar.view
                snackbarView.setBackgroundColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.snackbar_background_standard
                    )
                )
            }
        }
    }

    /**
     * With a listener, the loyalty popup is shown first when the view model asks for it, and then
     * navigation uses the customer ID, which must be non-null. Without a listener, the activity
     * finishes with RESULT_OK and an empty intent.
     */
    private fun onAccountCreated(customer: Customer) {
        if (isAdded) {
            fragmentUpdateListener?.let {
                if(createAccountViewModel.shouldShowLoyaltyPopup()) {
                    val jdxOverlayPopupDialog = JDXOverlayPopupDialog.newInstance()
                    jdxOverlayPopupDialog.show(
                        parentFragmentManager,
                        JDXOverlayPopupDialog::class.java.name
                    )
                }
                it.navigateToAccountFragment(customer.ID!!)
            } ?: run {
                val intent = Intent()
                activity!!.setResult(Activity.RESULT_OK, intent)
                activity!!.finish()
            }
        }
    }


    /**
     * Runs from onCreateView, before any observer exists. It caches the card views, sets the
     * password hint from the password config, wires the privacy button, and starts the create
     * button disabled. The create click reads every field through its getter at click time, so the
     * latest text is sent and the last two arguments are always null. The final delivery-country
     * request starts the whole address flow.
     */
    fun initUI() {
        deliveryAddressCardView =
            binding.root.findViewById(R.id.create_account_delivery_address_container)
        deliveryAddressView = binding.root.findViewById(R.id.delivery_address_view)
        deliveryAddressCardView?.isVisible = true

        billingAddressCardView =
            binding.root.findViewById(R.id.create_account_billing_address_container)
        billingAddressView = binding.root.findViewById(R.id.billing_address_view)
        bottomSpacing = binding.root.findViewById(R.id.bottom_spacing)
        // bottomSpacing is visible from the start because the create button begins disabled.
        bottomSpacing?.isVisible = true

        passwordHintText = binding.root.findViewById(R.id.password_hint_text)
        setPasswordHint(
            PasswordHintTextGenerator.handlePasswordHintText(
            requireContext(),
            createAccountViewModel.getPasswordConfig())
        )

        binding.marketingPreference.onPrivacyButtonClickListener(marketingPrivacyClicked)
        val signupTickboxContainer = binding.marketingPreference

        // Creation stays blocked until an address observer enables it.
        createAccountButtonDisable()
        binding.addCustomer.setOnClickListener {
            createAccountViewModel.createAccount(
                firstName, lastName, emailAddress, password, confirmPassword, mobile,
                signupTickboxContainer.isSmsChecked(), signupTickboxContainer.isEmailChecked(),
                null, null
            )
        }

        createAccountViewModel.getDeliveryCountries(locale)

    }

    /**
     * The counties result comes back through countiesListReceived and countyTextInput.
     */
    private fun getCountiesList(countryCode: String?, isDeliveryAddress: Boolean) {
        createAccountViewModel.getCountiesList(countryCode, isDeliveryAddress)
    }

    /**
     * Throws if initDeliveryAddress has not cached the counties container.
     */
    fun hideDeliveryCountiesList() {
        deliveryCountiesListContainer!!.visibility = View.GONE
    }

    fun hideBillingCountiesList() {
        billingCountiesListContainer!!.visibility = View.GONE
    }

    /**
     * Toggles the free-text county field; requires initDeliveryAddress to have run.
     */
    private fun showDeliveryCountyTextInput(show: Boolean) {
        if (show) {
            deliveryCountyTextInputContainer!!.visibility = View.VISIBLE
        } else {
            deliveryCountyTextInputContainer!!.visibility = View.GONE
        }
    }

    /**
     * Billing counterpart; requires initBillingAddress to have run.
     */
    private fun showBillingCountyTextInput(show: Boolean) {
        if (show) {
            billingCountyTextInputContainer!!.visibility = View.VISIBLE
        } else {
            billingCountyTextInputContainer!!.visibility = View.GONE
        }
    }

    private fun deliveryAddressCardViewLoader(show: Boolean) {
        deliveryAddressView?.showProgressIndicator(show);
    }

    /**
     * Continue asks the delivery view to validate against the country code. Outcomes go to a
     * DeliveryAddressSubmitListener holding this fragment and the country.
     */
    private fun deliveryAddressClickListener(countryName: String, countryCode: String) {
        deliveryAddressView!!.setContinueButtonClickListener {

            deliveryAddressView!!.validateAddress(
                DeliveryAddressSubmitListener(this, countryCode, countryName), countryCode
            )
        }
    }

    /**
     * With the same-as-delivery flag set, continue skips validation and only tells the view model
     * to copy the delivery address.
     */
    private fun billingAddressClickListener(
        countryName: String,
        countryCode: String,
        isBillingAddressSameAsDelivery: Boolean,
    ) {
        billingAddressView!!.setContinueButtonClickListener {
            if (isBillingAddressSameAsDelivery) {
                createAccountViewModel.setBillingAddressSameAsDelivery(true)
            } else {
                billingAddressView!!.validateAddress(
                    BillingAddressSubmitListener(this, countryCode, countryName), countryCode
                )
            }
        }
    }

    /**
     * Read live from the input each time, never cached.
     */
    val emailAddress: String
        get() = binding.createAccountEmailInput.text.toString()

    private fun setPasswordHint(hintText: String?) {
        passwordHintText!!.text = hintText
    }

    /**
     * Fills a missing county from the spinner only for the exact, case-sensitive code "ie", when
     * the typed county is null or empty and the spinner has a selected view, which must be a
     * CustomTextView. For example, "ie" with "" and a spinner showing "County A" returns "County
     * A", while "gb" with "" returns "".
     */
    internal fun getCounty(
        countryCode: String?,
        countriesListSpinner: Spinner?,
        countyText: String?
    ): String? {
        var county = countyText
        if (countryCode == "ie" && (county == null || county == "") && countriesListSpinner != null && countriesListSpinner.selectedView != null) {
            county =
                (countriesListSpinner.selectedView as CustomTextView).text.toString()
        }

        return county
    }

    /**
     * Puts the billing card in its closed state: hides the same-as-delivery option, continue and
     * country spinner (reset to index 0), hides both input containers, and shows the summary.
     */
    private fun billingAddressClosedView() {
        billingAddressView!!.showSameAsDeliveryAddress(false)
        billingAddressContinueButton(false)
        billingAddressView!!.showCountrySpinner(false, 0)
        showBillingAddressPredictiveContainer(false)
        showBillingAddressEditContainer(false)
        showBillingAddressClosedCard(true)
    }

    fun showBillingAddressClosedCard(show: Boolean) {
        billingAddressView!!.showAddressClosed(show)
    }

    /**
     * The null check lets this run before initBillingAddress without throwing.
     */
    fun showBillingAddressEditContainer(show: Boolean) {
        if (billingAddressEditContainer != null) {
            billingAddressEditContainer!!.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
    fun showBillingAddressPredictiveContainer(show: Boolean) {
        if (billingAddressPredictiveContainer != null) {
            billingAddressPredictiveContainer!!.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun showBillingAddressViewLoadingIndicator(show: Boolean) {
        billingAddressView!!.showAddressViewLoadingIndicator(show)
    }


    /**
     * Delivery counterpart of billingAddressClosedView; the delivery card has no same-as-delivery
     * option or continue toggle to hide.
     */
    private fun deliveryAddressClosedView() {
        deliveryAddressView!!.showCountrySpinner(false, 0)
        showDeliveryAddressPredictiveContainer(false)
        showDeliveryAddressEditContainer(false)
        showDeliveryAddressClosedCard(true)
    }

    fun showDeliveryAddressClosedCard(show: Boolean) {
        deliveryAddressView!!.showAddressClosed(show)
    }

    /**
     * Opens the manual delivery form and hides the lookup and summary.
     */
    private fun deliveryAddressEditView() {
        showDeliveryAddressPredictiveContainer(false)
        showDeliveryAddressClosedCard(false)
        showDeliveryAddressEditContainer(true)
    }

    /**
     * Like the billing version, this does nothing before initDeliveryAddress.
     */
    private fun showDeliveryAddressEditContainer(show: Boolean) {
        if (deliveryAddressEditContainer != null) {
            deliveryAddressEditContainer!!.visibility = if (show) View.VISIBLE else View.GONE
        }
    }


    /**
     * Opens the manual billing form with continue enabled.
     */
    private fun billingAddressEditView() {
        billingAddressContinueButton(true)
        showBillingAddressPredictiveContainer(false)
        showBillingAddressClosedCard(false)
        showBillingAddressEditContainer(true)
    }

    fun showDeliveryAddressPredictiveContainer(show: Boolean) {
        if (deliveryAddressPredictiveContainer != null) {
            deliveryAddressPredictiveContainer!!.visibility = if (show) View.VISIBLE else View.GONE
        }
    }


    // When the delivery address is captured, set the saved delivery address label and close the edit UI
    fun showDeliveryAddressClosed(deliveryAddress: Address) {
        showDeliveryAddressLine1!!.text = deliveryAddress.address1
        if (deliveryAddress.address2 != "" && deliveryAddress.address2 != "null") {
            showDeliveryAddressLine2!!.text = deliveryAddress.address2
            showDeliveryAddressLine2!!.visibility = View.VISIBLE
        } else {
            showDeliveryAddressLine2!!.visibility = View.GONE
        }
        showDeliveryAddressTown!!.text = deliveryAddress.town
        if (deliveryAddress.county != "" && deliveryAddress.county != "null") {
            showDeliveryAddressCounty!!.text = deliveryAddress.county
            showDeliveryAddressCounty!!.visibility = View.VISIBLE
        } else {
            showDeliveryAddressCounty!!.visibility = View.GONE
        }
        if (deliveryAddress.postcode != "" && deliveryAddress.postcode != "null") {
            showDeliveryAddressPostcode!!.text = deliveryAddress.postcode
            showDeliveryAddressPostcode!!.visibility = View.VISIBLE
        } else {
            showDeliveryAddressPostcode!!.visibility = View.GONE
        }
        showDeliveryAddressCountry!!.text = deliveryAddress.country

        deliveryAddressClosedView()
    }

    /**
     * Names come from the account form's first and last name fields, not from the address.
     */
    private fun showBillingAddressEditView(billingAddress: Address) {
        billingAddressFirstNameInput!!.setText(firstName)
        billingAddressLastNameInput!!.setText(lastName)
        billingAddress1Input!!.setText(billingAddress.address1)
        billingAddress2Input!!.setText(billingAddress.address2)
        billingAddressTownInput!!.setText(billingAddress.town)
        billingAddressCountyInput!!.setText(billingAddress.county)
        billingAddressPostcodeInput!!.setText(billingAddress.postcode)
    }

    /**
     * Fills the billing summary with the same rules as the delivery summary, then closes the
     * billing card.
     */
    fun showBillingAddressClosed(billingAddress: Address) {
        showBillingAddressLine1!!.text = billingAddress.address1
        if (billingAddress.address2 != "" && billingAddress.address2 != "null") {
            showBillingAddressLine2!!.text = billingAddress.address2
            showBillingAddressLine2!!.visibility = View.VISIBLE
        } else {
            showBillingAddressLine2!!.visibility = View.GONE
        }
        showBillingAddressTown!!.text = billingAddress.town
        if (billingAddress.county != "" && billingAddress.county != "null") {
            showBillingAddressCounty!!.text = billingAddress.county
            showBillingAddressCounty!!.visibility = View.VISIBLE
        } else {
            showBillingAddressCounty!!.visibility = View.GONE
        }
        if (billingAddress.postcode != "" && billingAddress.postcode != "null") {
            showBillingAddressPostcode!!.text = billingAddress.postcode
            showBillingAddressPostcode!!.visibility = View.VISIBLE
        } else {
            showBillingAddressPostcode!!.visibility = View.GONE
        }
        showBillingAddressCountry!!.text = billingAddress.country

        billingAddressClosedView()
    }

    /**
     * Shows the billing card with its same-as-delivery option, hides the summary and enables
     * continue. Checking the option sets the view model flag, hides the lookup, edit form and
     * spinner, and re-runs this method, which reinstalls the listener. Unchecking clears the flag
     * and re-requests billing countries, which returns through onBillingCountriesReceived. The
     * checked path needs initBillingAddress to have cached both containers.
     */
    fun showBillingAddressSameAsDeliveryAddress(
        isBillingAddressSameAsDelivery: Boolean,
        countryCode: String?,
        countryName: String?,
    ) {
        billingAddressCardView!!.isVisible = true
        billingAddressView!!.showSameAsDeliveryAddress(true)
        showBillingAddressClosedCard(false)
        billingAddressContinueButton(true)
        billingAddressView!!.setSameAsDeliveryAddressOnCheckListener { button, isChecked ->
            if (isChecked) {
                createAccountViewModel.setBillingAddressSameAsDelivery(true)
                billingAddressPredictiveContainer!!.visibility = View.GONE
                showBillingAddressSameAsDeliveryAddress(
                    isBillingAddressSameAsDelivery,
                    countryCode,
                    countryName
                )
                billingAddressEditContainer!!.visibility = View.GONE
                billingAddressView!!.showCountrySpinner(false, 0)
            } else {
                createAccountViewModel.setBillingAddressSameAsDelivery(false)
                createAccountViewModel.getBillingCountries(
                    locale,
                    isBillingAddressSameAsDelivery, countryCode, countryName
                )
            }

        }
    }

    /**
     * The button is looked up by id in the whole layout, per card. A click swaps the lookup for a
     * blank manual form, and the billing branch also clears the same-as-delivery flag and enables
     * continue.
     */
    private fun showManualAddress(countryName: String, countryCode: String, isDeliveryAddress: Boolean) {
        val manualAddressButton : CustomButton;
        if (isDeliveryAddress) {
            manualAddressButton = binding.root.findViewById<View>(R.id.delivery_address_predictive_input_manual_button)
                    as CustomButton
        } else {
            manualAddressButton = binding.root.findViewById<View>(R.id.billing_address_predictive_input_manual_button)
                    as CustomButton
        }

        manualAddressButton.setOnClickListener {

            if(isDeliveryAddress){
                showDeliveryAddressPredictiveContainer(false)
                showDeliveryAddressEditContainer(true)
                manualAddressForDeliveryAddress(null, countryName, countryCode)
            }else {
                createAccountViewModel.setBillingAddressSameAsDelivery(false)
                showBillingAddressPredictiveContainer(false)
                showBillingAddressEditContainer(true)
                billingAddressContinueButton(true)
                manualAddressForBillingAddress(null, countryName, countryCode)
            }
        }
    }

    /**
     * A prediction fills the form, while null blanks it and requests the county list. Counties are
     * therefore fetched only on the manual path. Names always come from the account form, and
     * continue is rewired in both cases.
     */
    private fun manualAddressForDeliveryAddress(address: PredictAddress?, countryName: String, countryCode: String) {
        if (address != null) {
            deliveryAddressFirstName!!.setText(firstName)
            deliveryAddressLastName!!.setText(lastName)
            deliveryAddress1Input!!.setText(address.address1)
            deliveryAddress2Input!!.setText(address.address2)
            deliveryAddressTownInput!!.setText(address.town)
            deliveryAddressCountyInput!!.setText(address.county)
            deliveryAddressPostcodeInput!!.setText(address.postcode)

        } else {
            deliveryAddressFirstName!!.setText(firstName)
            deliveryAddressLastName!!.setText(lastName)
            deliveryAddress1Input!!.setText(
                ""
            )
            deliveryAddress2Input!!.setText(
                ""
            )
            deliveryAddressTownInput!!.setText(
                ""
            )
            deliveryAddressCountyInput!!.setText(
                ""
            )
            deliveryAddressPostcodeInput!!.setText(
                ""
            )
            getCountiesList(countryCode, true)

        }
        deliveryAddressClickListener(countryName, countryCode)
    }

    /**
     * Continue is wired with the same-as-delivery flag false, so it always validates the typed
     * billing address.
     */
    private fun manualAddressForBillingAddress(address: PredictAddress?, countryName: String, countryCode: String) {
        if (address != null) {
            billingAddressFirstNameInput!!.setText(firstName)
            billingAddressLastNameInput!!.setText(lastName)
            billingAddress1Input!!.setText(address.address1)
            billingAddress2Input!!.setText(address.address2)
            billingAddressTownInput!!.setText(address.town)
            billingAddressCountyInput!!.setText(address.county)
            billingAddressPostcodeInput!!.setText(address.postcode)

        } else {
            billingAddressFirstNameInput!!.setText(firstName)
            billingAddressLastNameInput!!.setText(lastName)
            billingAddress1Input!!.setText(
                ""
            )
            billingAddress2Input!!.setText(
                ""
            )
            billingAddressTownInput!!.setText(
                ""
            )
            billingAddressCountyInput!!.setText(
                ""
            )
            billingAddressPostcodeInput!!.setText(
                ""
            )
            getCountiesList(countryCode, false)

        }
        billingAddressClickListener(countryName, countryCode, false)
    }

    /**
     * Account form getters read current input text on every access and feed both the create call
     * and the address forms.
     */
    val firstName: String
        get() = binding.createAccountFirstNameInput.text.toString()
    val lastName: String
        get() = binding.createAccountLastNameInput.text.toString()
    private val confirmPassword: String
        get() = binding.createAccountConfirmPasswordInput.text.toString()
    val password: String
        get() = binding.createAccountPasswordInput.text.toString()
    private val mobile: String
        get() = binding.createAccountMobileInput.text.toString()

    /**
     * Back navigation is always allowed from this screen.
     */
    override fun canGoBack(): Boolean {
        return true
    }

    /**
     * May be called with null, which switches account creation to the activity-finishing path.
     */
    fun setAccountFragmentUpdateListener(fragmentUpdateListener: AccountFragmentUpdateListener?) {
        this.fragmentUpdateListener = fragmentUpdateListener
    }

    /**
     * A non-empty list replaces the cached predictions and refreshes the adapter. An empty list,
     * or no adapter yet, instead hides the keyboard for the shared input and shows a non-error
     * no-addresses message. The cached list is created together with the adapter, so it is
     * non-null whenever the adapter exists.
     */
    fun showPredictiveAddresses(predictAddressList: List<PredictAddress>) {

        if (predictAddressList.isNotEmpty() && predictiveAddressAdapter != null) {
            this.predictAddressList!!.clear()
            this.predictAddressList!!.addAll(predictAddressList)
            predictiveAddressAdapter?.setPredictiveAddresses(predictAddressList)

        } else {
            val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(addressPredictiveInput!!.windowToken, 0)

            val message = resources.getString(R.string.dialog_customer_create_postcode_lookup_no_addresses_title)
            showMessage(message, false)

        }
    }


    /**
     * Hiding uses GONE through isVisible, so the card takes no layout space.
     */
    private fun showBillingAddressCardView(show : Boolean) {
        billingAddressCardView!!.isVisible = show
    }

    /**
     * Asks the listener to swap in "InfoFragment" with an empty second argument; does nothing
     * without a listener.
     */
    private val marketingPrivacyClicked = View.OnClickListener {
        fragmentUpdateListener?.replaceFragment("InfoFragment", "")
    }

    /**
     * Refills the delivery form from a saved address for editing, with names taken from the
     * account form.
     */
    private fun showDeliveryAddressEditView(deliveryAddress: Address) {
        deliveryAddressFirstName!!.setText(firstName)
        deliveryAddressLastName!!.setText(lastName)
        deliveryAddress1Input!!.setText(deliveryAddress.address1)
        deliveryAddress2Input!!.setText(deliveryAddress.address2)
        deliveryAddressTownInput!!.setText(deliveryAddress.town)
        deliveryAddressCountyInput!!.setText(deliveryAddress.county)
        deliveryAddressPostcodeInput!!.setText(deliveryAddress.postcode)

    }

    /**
     * A null list leaves the container unchanged. Otherwise it is revealed with a new adapter each
     * time, which needs an attached context.
     */
    fun showDeliveryCountiesList(countriesList: List<String>?) {
        if (countriesList != null) {
            deliveryCountiesListContainer!!.visibility = View.VISIBLE
            val countySpinnerAdapter = CountySpinnerAdapter(
                context!!,
                countriesList
            )
            deliveryCountySpinner!!.adapter = countySpinnerAdapter
        }
    }

    /**
     * Billing counterpart; the spinner gets a fresh adapter per call.
     */
    fun showBillingCountiesList(countriesList: List<String>?) {
        if (countriesList != null) {
            billingCountiesListContainer!!.visibility = View.VISIBLE
            val countySpinnerAdapter = CountySpinnerAdapter(
                context!!,
                countriesList
            )
            billingCountySpinner!!.adapter = countySpinnerAdapter
        }
    }

    companion object

}
