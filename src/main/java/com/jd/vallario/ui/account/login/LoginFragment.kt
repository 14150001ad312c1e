/*
 * Builds a combined login, password-reset and new-customer screen whose sections are switched on
 * by an integer feature list in the arguments, and forwards what the user types to LoginViewModel.
 * onCreateView inflates the binding and reads the arguments, then onViewCreated runs initUI before
 * registering LiveData observers, so every listener and observer works against an inflated
 * binding. Field edits are checked live by the view model, which returns a message resource id or
 * an error pair, and button taps start login, password reset, account creation or guest checkout.
 * Results come back as LiveData events that show a snackbar or a reset dialog, or call the
 * constructor-supplied LoginListener.
 */
package com.jd.vallario.ui.account.login

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.analytics.AccountScreen
import app.databinding.LoginFragmentBinding
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.AccountFragmentUpdateListener
import com.jd.vallario.ui.account.PasswordHintTextGenerator
import com.jd.vallario.ui.account.createaccount.ShowMessage
import com.jd.vallario.ui.infopage.InfoPageFragment
import com.jd.vallario.ui.navigationcontainers.ActionBarProperties
import com.jd.vallario.util.CustomEditText
import dagger.hilt.android.AndroidEntryPoint
import errors.AppUtils
import errors.SnippetRegistry
import password.PasswordErrorMessages
import snackbar.SnippetSnackbarManager

/**
 * Shows login fields, registration etc.
 */

@AndroidEntryPoint
class LoginFragment(private val loginListener: LoginListener? = null,
                    private val accountFragmentUpdateListener: AccountFragmentUpdateListener? = null): Hilt_LoginFragment(), ActionBarProperties {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit, and every
     * listener set up in initUI captures it.
     */
    private lateinit var dataBinding: LoginFragmentBinding
    /**
     * Read from the "giftCardPayment" argument in onCreateView and passed on only to
     * LoginListener.continueAsGuest once a customer update succeeds.
     */
    private var giftCardPayment: Boolean = false

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes while the
     * bound views are recreated.
     */
    internal val loginViewModel: LoginViewModel by viewModels()

    /**
     * Handed to the marketing consent view so that its privacy button opens the privacy info page.
     */
    private val onMarketingPrivacyPolicy = View.OnClickListener {
        showPrivacyFragment()
    }

    /**
     * Called from the continueAsGuest observer with whatever the four new-customer fields hold at
     * that moment; a success is then handled by the customerUpdateSuccess observer in
     * onViewCreated.
     */
    private val continueAsGuest: (Boolean) -> Unit = {
        // all we need to do here is if the customer already exists, call the update for them
        if (this.isAdded) {
            loginViewModel.updateCustomerIfAlreadyCreated(dataBinding.customerNewEmailAddress.text.toString(), dataBinding.customerNewPhoneNumber.text.toString(),
                    dataBinding.customerNewFirstname.text.toString(), dataBinding.customerNewLastname.text.toString())
        }
    }

    /**
     * Wraps a TextWatcher so callers supply only an after-change handler; a null Editable skips
     * the handler, and because it fires on every edit, errors update as the user types.
     */
    private fun addAfterTextChangedListener(text: CustomEditText, function: (String) -> Unit) {
        text.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let { function(it.toString()) }
            }
        })
    }

    /**
     * Example: consent needed and the checkbox ticked shows the consent view and hides the footer;
     * if either is false, the email and SMS choices are both cleared before hiding, so the
     * account-creation tap reads false for them whenever the view is hidden.
     */
    private fun checkMarketingPrefVisibility() {
        if(loginViewModel.isMarketingConsentNeeded() && dataBinding.rememberMeCheckBox.isChecked) {
            dataBinding.marketingConsentView.visibility = View.VISIBLE
            dataBinding.footerText.visibility = View.GONE
        }else {
            // set the pref for the user to false if the visibility is hidden
            dataBinding.marketingConsentView.setEmailPreference(false)
            dataBinding.marketingConsentView.setSmsPreferences(false)
            dataBinding.marketingConsentView.visibility = View.GONE
            dataBinding.footerText.visibility = View.VISIBLE
        }
    }

    /**
     * Starts with the social card, form, submit and forgot-password views hidden; only the feature
     * list at the end of this method makes any of them visible again.
     */
    private fun initUI() {
        dataBinding.viewModel = loginViewModel
        dataBinding.socialCard.visibility = View.GONE
        dataBinding.formContainer.visibility = View.GONE
        dataBinding.submitButton.visibility = View.GONE
        dataBinding.forgotPasswordButton.visibility = View.GONE

        dataBinding.marketingConsentView.onPrivacyButtonClickListener(onMarketingPrivacyPolicy)
        // Each tap flips the promo card's visibility and attaches the reset action to loginButton,
        // so loginButton sends a reset request only after forgot-password has been tapped at least
        // once.
        dataBinding.forgotPasswordButton.setOnClickListener {
            if (dataBinding.promoCard.visibility == View.VISIBLE) {
                dataBinding.promoCard.visibility = View.GONE
            } else {
                dataBinding.promoCard.visibility = View.VISIBLE
            }

            dataBinding.loginButton.setOnClickListener {
                loginViewModel.resetPassword(dataBinding.customerResetPasswordEmailAddressValue.text.toString())
            }
        }

        // Hides the keyboard before sending the login email and password to the view model.
        dataBinding.registerButton.setOnClickListener {
            AppUtils.postHideKeyboard(dataBinding.customerLoginPasswordValue)
            loginViewModel.loginCustomer(dataBinding.customerLoginEmailAddressValue.text.toString(), dataBinding.customerLoginPasswordValue.text.toString())
        }

        // validateEmail returns a string resource id or null; null sets the layout's error to
        // null, and a non-null id is resolved to its text.
        addAfterTextChangedListener(dataBinding.customerLoginEmailAddressValue) {
            val validateEmailMessageId = loginViewModel.validateEmail(it)
            dataBinding.loginEmailLayout.error = validateEmailMessageId?.let { id -> getString(id) }
        }

        addAfterTextChangedListener(dataBinding.customerLoginPasswordValue) {
            val validatePasswordMessageId = loginViewModel.validateLoginPassword(it)
            dataBinding.passwordLayout.error = validatePasswordMessageId?.let { id -> getString(id) }
        }

        // The reset-password email goes through the same email check as the login email.
        addAfterTextChangedListener(dataBinding.customerResetPasswordEmailAddressValue) {
            val validateConfirmPasswordMessageId = loginViewModel.validateEmail(it)
            dataBinding.emailLayout.error = validateConfirmPasswordMessageId?.let { id -> getString(id) }
        }

        addAfterTextChangedListener(dataBinding.customerNewFirstname) {
            val validateFirstNameMessageId = loginViewModel.validateFirstname(it)
            dataBinding.firstNameLayout.error = validateFirstNameMessageId?.let { id -> getString(id) }
        }

        addAfterTextChangedListener(dataBinding.customerNewLastname) {
            val validateLastNameMessageId = loginViewModel.validateLastname(it)
            dataBinding.lastNameLayout.error = validateLastNameMessageId?.let { id -> getString(id) }
        }

        addAfterTextChangedListener(dataBinding.customerNewEmailAddress) {
            val validatePhoneMessageId = loginViewModel.validateEmail(it)
            dataBinding.newEmailLayout.error = validatePhoneMessageId?.let { id -> getString(id) }
        }

        // The phone number's error is shown on addressLayout.
        addAfterTextChangedListener(dataBinding.customerNewPhoneNumber) {
            val validateAddressMessageId = loginViewModel.validatePhone(it)
            dataBinding.addressLayout.error = validateAddressMessageId?.let { id -> getString(id) }
        }

        // validateAccountPassword yields a pair or null; its second element goes where the
        // password config goes and its first where the exception goes, as in the
        // showPasswordValidationError observer, and the text lands on postcodeLayout.
        addAfterTextChangedListener(dataBinding.customerNewPassword) {
            val validateAccountPassword = loginViewModel.validateAccountPassword(it)
            dataBinding.postcodeLayout.error =  validateAccountPassword?.let {
                PasswordErrorMessages.getErrorMessage(requireContext(),
                    it.second, it.first)
            }
        }

        // Re-reads the first password on each edit of the confirmation; editing only the first
        // password does not re-run this check.
        addAfterTextChangedListener(dataBinding.customerNewPasswordVerify) {
            val validateAccountPassword = loginViewModel.validateAccountConfirmPassword(it,
                dataBinding.customerNewPassword.text.toString())
            dataBinding.confirmPasswordLayout.error =
                validateAccountPassword?.let {
                    PasswordErrorMessages.getErrorMessage(requireContext(),
                        it.second, it.first)
                }
        }

        // With rememberMeCheckBox ticked, creates an account from names, passwords, email, phone
        // and the consent view's email and SMS choices; unticked, continues as a guest with names,
        // email and phone only.
        dataBinding.facebookButton.setOnClickListener {
            if (dataBinding.rememberMeCheckBox.isChecked) {
                loginViewModel.createAccountAndLogin(dataBinding.customerNewFirstname.text.toString(), dataBinding.customerNewLastname.text.toString(), dataBinding.customerNewPassword.text.toString(), dataBinding.customerNewPasswordVerify.text.toString(), dataBinding.customerNewEmailAddress.text.toString(), dataBinding.customerNewPhoneNumber.text.toString(), dataBinding.marketingConsentView.isEmailChecked(), dataBinding.marketingConsentView.isSmsChecked())
            } else {
                loginViewModel.continueAsGuestAccount(dataBinding.customerNewFirstname.text.toString(), dataBinding.customerNewLastname.text.toString(), dataBinding.customerNewEmailAddress.text.toString(), dataBinding.customerNewPhoneNumber.text.toString())
            }
        }

        // A "gdpr-signup" snippet with non-empty content replaces the footer text and shows it; an
        // absent or empty snippet leaves the footer as inflated.
        val snippetRegistry = SnippetRegistry.getInstance()
        snippetRegistry.findByName("gdpr-signup")?.let {
            if (!TextUtils.isEmpty(it.content)) {
                dataBinding.footerText.text = it.content
                dataBinding.footerText.visibility = View.VISIBLE
            }
        }

        // Must run after the snippet step: when consent is needed and the checkbox is ticked, it
        // hides the footer the snippet just showed.
        checkMarketingPrefVisibility()

        // Ticking shows the password fields and re-evaluates the consent view, so unticking also
        // clears any email or SMS choice.
        dataBinding.rememberMeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            dataBinding.passwordContainer.isVisible = isChecked
            checkMarketingPrefVisibility()
        }

        dataBinding.submitButton.setOnClickListener {
            // Asks the optional update listener to switch to "CreateAccount"; without a listener
            // the tap does nothing.
            accountFragmentUpdateListener?.fragmentUpdate("CreateAccount", null)
        }

        //Show Password hint text content
        val passwordConfig = loginViewModel.getPasswordConfig()
        // The hint text is generated from the view model's password config.
        val legalText = PasswordHintTextGenerator.handlePasswordHintText(requireContext(), passwordConfig)
        dataBinding.legalText.text = legalText

        // Each id in the feature list reveals one section; unknown ids are ignored, and duplicates
        // repeat the same assignment. Example: the newInstance default [1, 2] shows the form and
        // the forgot-password button, leaving submit and social hidden. With no arguments or no
        // list, nothing is revealed.
        arguments?.let { bundle ->
            bundle.getIntArray("KEY_FEATURE_LIST")?.forEach { featureId ->
                when (featureId) {
                    1 ->
                        dataBinding.formContainer.visibility = View.VISIBLE
                    2 ->
                        dataBinding.forgotPasswordButton.visibility = View.VISIBLE
                    3 ->
                        dataBinding.submitButton.visibility = View.VISIBLE
                    4 ->
                        dataBinding.socialCard.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Skips when detached; a non-null messageString wins over messageResId, and the snackbar is
     * anchored on the binding root with a dismiss action.
     */
    private fun showMessage(message: ShowMessage) {
        if(isAdded) {
            val snackbarManager = SnippetSnackbarManager(context)
                val messageString = if (message.messageString != null) {
                    message.messageString
                }else{
                    resources.getString(message.messageResId)
                }
                snackbarManager.showSnackbarWithDismissAction(messageString, dataBinding.root, true, 0, message.validationMessage)
        }
    }

    /**
     * Replaces the checkout_content_frame container in the activity's fragment manager and adds
     * the transaction to the back stack, so Back returns to this screen.
     */
    private fun showPrivacyFragment() {
        val privacy = InfoPageFragment.newInstance("privacy", true, false, null, false)
        val fragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        transaction.replace(R.id.checkout_content_frame, privacy)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Builds a new cancelable dialog for each event; its reset button only dismisses it.
     */
    private fun showResetPasswordResultDialog() {
        val dialog = Dialog(requireContext())
        val view = layoutInflater.inflate(R.layout.dialog_forgot_password_result, null)
        dialog.setCancelable(true)
        dialog.setContentView(view)
        view.findViewById<com.jd.vallario.util.CustomButton>(R.id.customer_reset_password_reset_password_button).let {
            it.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Implemented by the host and passed through the constructor; it receives a login success with
     * the customer id and a guest continuation with the entered details.
     */
    interface LoginListener {
        fun continueAsGuest(giftCardPayment: Boolean, email: String?, phone: String?, updateImmediately: Boolean, setLastKnownCarrier: Boolean, channel: String?, firstName: String?, lastName: String?)
        fun loginSuccess(customerId:String?)
    }

    // ActionBarProperties
    override fun getActionBarType(): MainActivity.ActionBarType {
        return MainActivity.ActionBarType.DEFAULT
    }

    override fun getTitle(): String? {
        return getString(R.string.menu_account)
    }

    override fun canGoBack(): Boolean {
        return super.canGoBack()
    }

    override fun getLogoVisibility(): Int {
        return View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onPrepareOptionsMenu is called and can hide the logout item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated before onViewCreated, so initUI and the observers can use dataBinding; the
        // arguments read here come from newInstance.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_login, container, false)
        arguments?.let {
            giftCardPayment = it.getBoolean("giftCardPayment", false)
            // Passes the "source" argument to the view model; newInstance defaults it to the
            // account login screen name.
            loginViewModel.updateSource(it.getString("source"))
        }
        return dataBinding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_logout)?.let {
            // Hide the logout option on the login screen
            it.isVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the privacy page records another screen view.
        loginViewModel.trackScreenViewed("Login/Create Account", LoginFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI runs before the observers are registered, so the views' listeners are already set
        // when LiveData starts delivering values.
        initUI()

        loginViewModel.showMessage.observe(viewLifecycleOwner) {
            showMessage(it)
        }

        loginViewModel.showResetPasswordResultDialog.observe(viewLifecycleOwner) {
            showResetPasswordResultDialog()
        }

        // Forwards only the customer's ID to the optional login listener.
        loginViewModel.loginSuccess.observe(viewLifecycleOwner) {
            loginListener?.loginSuccess(it.ID)
        }

        loginViewModel.continueAsGuest.observe(viewLifecycleOwner) {
            continueAsGuest(it)
        }

        // Builds text from the reported config and exception and shows it as a validation snackbar
        // with messageResId 0, which showMessage does not use when the text is non-null.
        loginViewModel.showPasswordValidationError.observe(viewLifecycleOwner) {
            val errorMessage = PasswordErrorMessages.getErrorMessage(requireContext(), it.passwordConfig,
                        it.baseException)
            showMessage(ShowMessage(errorMessage, 0, true))
        }

        // Completes the guest path: reads the new-customer fields again and calls continueAsGuest
        // with updateImmediately true, setLastKnownCarrier false and no channel.
        loginViewModel.customerUpdateSuccess.observe(viewLifecycleOwner) {
            loginListener?.continueAsGuest(giftCardPayment,
                dataBinding.customerNewEmailAddress.text.toString(), dataBinding.customerNewPhoneNumber.text.toString(), true,
                false, null, dataBinding.customerNewFirstname.text.toString(), dataBinding.customerNewLastname.text.toString())
        }
    }

    companion object {

        /**
         * Listeners go to the constructor, while every other option goes into the arguments bundle
         * under the keys read in onCreateView and initUI.
         */
        @JvmStatic
        fun newInstance(loginViewType: String?,
                        giftCardPayment:Boolean,
                        features: IntArray = intArrayOf(1, 2),
                        source: String = AccountScreen.ACCOUNT_LOGIN.screenName,
                        loginListener: LoginListener? = null,
                        accountFragmentUpdateListener: AccountFragmentUpdateListener? = null) = LoginFragment(loginListener, accountFragmentUpdateListener).apply {
            arguments = bundleOf(
                    "loginViewType" to loginViewType,
                    "giftCardPayment" to giftCardPayment,
                    "KEY_FEATURE_LIST" to features,
                    "source" to source,
            )

        }

    }
}
