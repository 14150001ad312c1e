/*
 * Shows the checkout's payment-method choices and sends the chosen method to the matching payment
 * flow. onCreateView hands the fragment arguments to PaymentTypesViewModel and then either asks it
 * for the method list or shows a single PayPal Express logo. onViewCreated observes the view
 * model's LiveData, which drives the list, spinners, errors, navigation to PaymentDetailsFragment
 * and order confirmation. Results reach the host only through the callbacks stored by
 * setEventCallBack, and a callback that has not been set is skipped. Methods served by the
 * checkout service launch PaymentActivity, and its result comes back through mStartForResult into
 * handlePaymentResult.
 */
package com.jd.vallario.ui.checkout.details.payments

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.adyen.checkout.wechatpay.WeChatPayProvider
import com.google.android.gms.wallet.PaymentData
import com.jd.vallario.R
import com.jd.vallario.ui.checkout.payment.PaymentDetailsFragment
import com.jd.vallario.ui.infopage.InfoPageFragment
import com.jd.vallario.ui.list.PaymentTypeAdapter
import com.jd.vallario.ui.payment.PaymentActivity
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.cart.PaymentMethod.PaymentMethodJDX
import com.vallario.domain.entities.cart.PaymentMethod.PaymentMethodKlarna
import com.vallario.domain.entities.cart.PaymentMethod.PaymentMethodPayPalExpress
import com.vallario.domain.entities.cart.PaymentMethod.PaymentMethodVisa
import com.vallario.domain.entities.payment.PaymentMethod
import com.vallario.domain.navigation.Snippet
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PaymentTypesBinding
import errors.AppUtils
import java.util.Locale

@AndroidEntryPoint
class PaymentTypesFragment : Hilt_PaymentTypesFragment() {
    /**
     * Assigned in onCreateView. Only showPaymentContinueButton checks isInitialized before using
     * it; the other members assume the view already exists.
     */
    private lateinit var mBinding: PaymentTypesBinding
    private val paymentTypesViewModel: PaymentTypesViewModel by viewModels()

    /**
     * These host callbacks stay null until setEventCallBack runs. Each one is invoked with ?., so
     * an event that arrives while its callback is unset does nothing. onPaymentCompleted receives
     * the order confirmation id and the payment method number.
     */
    private var onPaymentCompleted: ((String, Int) -> Unit)? = null
    private var onPaymentListLoaded: ((Boolean) -> Unit)? = null
    private var errorMessageInt: ((Int) -> Unit)? = null
    private var errorMessageString: ((String) -> Unit)? = null
    private var showOrderSummaryLoader: ((Boolean) -> Unit)? = null
    private var paymentTypeAdapter: PaymentTypeAdapter? = null

    /**
     * This is an instance method, so the caller needs an existing fragment to create a new one.
     * The bundle keys must match the ones read in onCreateView.
     */
    fun newInstance(
        payerID: String?,
        authToken: String?,
        giftCardPayment: Boolean,
        paymentMethod: Int,
        paymentID: String?,
        paymentData: PaymentData?
    ): PaymentTypesFragment {
        val paymentTypesFragment = PaymentTypesFragment()
        paymentTypesFragment.arguments =
            bundleOf(
                Pair("payerID", payerID),
                Pair("paymentMethod", paymentMethod),
                Pair("giftCardPayment", giftCardPayment),
                Pair("authToken", authToken),
                Pair("paymentID", paymentID),
                Pair("paymentData", paymentData)
            )
        return paymentTypesFragment
    }

    /**
     * The launcher is registered during field initialisation because the activity-result API
     * requires registration before the fragment is created. Only RESULT_OK with a non-null Intent
     * is handled; any other result code shows no error at all.
     */
    private val mStartForResult = this.registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            data?.let {
                val orderConfirmationID = it.getStringExtra("orderConfirmationID")
                // If the extra is missing, -1 is passed on as the method number.
                val paymentMethodNumber = it.getIntExtra("paymentMethodNumber", -1)
                val prePaymentError = it.getStringExtra("prePaymentCheck")
                val paymentName = it.getStringExtra("paymentName")
                handlePaymentResult(
                    error = prePaymentError, orderConfirmationId = orderConfirmationID,
                    paymentMethodNumber = paymentMethodNumber,
                    paymentName = paymentName
                )
            }
        }
    }


    /**
     * A prePaymentCheck error takes precedence over a confirmation id, and the generic failure
     * text is used only when both are null. Example: error null, id "A1", name "klarna" calls
     * onPaymentCompleted("A1", number) and then tracks "KLARNA". Tracking is skipped when the name
     * is null.
     */
    private fun handlePaymentResult(error: String?, orderConfirmationId: String?, paymentMethodNumber: Int, paymentName: String?) {
        if (error != null) {
            errorMessageString?.invoke(error)
        } else if (orderConfirmationId != null) {
            onPaymentCompleted?.invoke(orderConfirmationId, paymentMethodNumber)
            paymentName?.let {
                trackOrderConfirmation(orderConfirmationId, it.uppercase(Locale.getDefault()))
            }
        } else {
            errorMessageInt?.invoke(R.string.payment_failed_text)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_methods,
            container,
            false
        )
        mBinding.viewModel = paymentTypesViewModel
        // Without arguments the view model gets no data, no list is requested, and neither the
        // list nor the PayPal logo is made visible.
        if (arguments != null) {
            // Missing keys fall back to defaults: false for giftCardPayment and 0 from getInt for
            // paymentMethod.
            paymentTypesViewModel.updateArgumentsData(
                authToken = arguments?.getString("authToken"),
                payerID = arguments?.getString("payerID"),
                giftCardPayment = arguments?.getBoolean("giftCardPayment", false) ?: false,
                paymentID = arguments?.getString("paymentID"),
                isItTablet = AppUtils.isTablet(requireActivity()),
                paymentMethodID = arguments?.getInt("paymentMethod") ?: 0,
                paymentData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments?.getParcelable("paymentData", PaymentData::class.java)
                else
                    arguments?.getParcelable("paymentData") as PaymentData?

            )
            // PayPal Express shows only a logo button. Every other method id, including the
            // default 0, requests the list from the view model.
            if (arguments?.getInt("paymentMethod") != PaymentMethodPayPalExpress.id) {
                paymentTypesViewModel.requestPaymentMethods()
                mBinding.paymentTypeView.visibility = View.VISIBLE
            } else {
                initPaypalButton()
            }
        }
        // The GDPR snippet is requested on every view creation, and the snippetData observer
        // displays it when it arrives.
        paymentTypesViewModel.getSnippet("gdpr-checkout")
        initMarketConsentView()

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not registered twice when the view is recreated.
        paymentTypesViewModel.initPaymentTypesView.observe(viewLifecycleOwner) { data ->
            initPaymentTypesView(
                paymentMethodsList = data.paymentMethodsList,
                gpayPosition = data.gpayPosition,
                giftCardPayment = data.giftCardPayment
            )
        }
        paymentTypesViewModel.enableContinueOnPaymentTypesView.observe(viewLifecycleOwner) {
            mBinding.paymentTypeView.setContinueButtonEnabled(it)
        }
        paymentTypesViewModel.proceedToAfterPayPayment.observe(viewLifecycleOwner) { data ->
            proceedToAfterpayPayment(
                data.token,
                data.afterPayScriptURL,
                data.countryCode,
                data.paymentMethod
            )
        }
        paymentTypesViewModel.showOrderConfirmation.observe(viewLifecycleOwner) { data ->
            onPaymentCompleted?.invoke(data.clientId, data.paymentMethod)
        }
        paymentTypesViewModel.trackOrderConfirmation.observe(viewLifecycleOwner) { data ->
            trackOrderConfirmation(data.clientId, data.paymentMethodName)
        }
        paymentTypesViewModel.checkWeChatAppAvailability.observe(viewLifecycleOwner) { data ->
            isWeChatAppAvailable(
                data.adyenPaymentMethod,
                data.paymentMethod
            )
        }
        paymentTypesViewModel.showPaymentScreenSpinner.observe(viewLifecycleOwner) {
            showPaymentSpinner(it)
        }
        paymentTypesViewModel.showOrderSummarySpinner.observe(viewLifecycleOwner) {
            showOrderSummarySpinner(it)
        }
        paymentTypesViewModel.errorStringResId.observe(viewLifecycleOwner) {
            errorMessageInt?.invoke(it)
        }
        paymentTypesViewModel.showPaymentScreen.observe(viewLifecycleOwner) { data ->
            showPaymentScreen(
                paymentMethod = data.paymentMethod,
                clientId = data.clientId,
                clientToken = data.clientToken,
                paymentMethodCategory = data.paymentMethodCategory,
                publicKey = data.publicKey,
                sessionID = data.sessionID,
            )
        }
        paymentTypesViewModel.initPayment.observe(viewLifecycleOwner) { data ->
            initPayment(data)
        }
        paymentTypesViewModel.snippetData.observe(viewLifecycleOwner) {
            showGDPRText(it)
        }
    }

    /**
     * Opens the privacy info page in the checkout content frame. The transaction is added to the
     * back stack, so Back returns to this screen.
     */
    private val marketingPrivacyClicked = View.OnClickListener {
        val infoPageFragment = InfoPageFragment.newInstance("privacy", true)
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.checkout_content_frame, infoPageFragment)
            .addToBackStack(null).commit()
    }

    private fun initMarketConsentView() {
        paymentTypesViewModel.getMarketingConfigStatus()
        mBinding.marketingPreference.onPrivacyButtonClickListener(marketingPrivacyClicked)
    }

    /**
     * Falls back to position 0, the first method, when no adapter has been built yet.
     */
    private fun getSelectedPaymentPosition() = paymentTypeAdapter?.selectedPosition ?: 0

    /**
     * The adapter is built even for gift-card payments but is attached only when there is no gift
     * card. Its first lambda forwards a selection to paymentTypeView, and its second lambda passes
     * the method name to the view model for tracking.
     */
    private fun initPaymentTypesView(paymentMethodsList: List<PaymentMethod>, gpayPosition: Int, giftCardPayment: Boolean) {
        paymentTypeAdapter = PaymentTypeAdapter(paymentMethodsList, gpayPosition, { paymentMethod ->
            mBinding.paymentTypeView.handlePaymentMethodSelected(paymentMethod)
        }, { paymentMethodName ->
            paymentTypesViewModel.trackPaymentMethod(paymentMethodName)
        })
        val paymentTypeHeading =
            mBinding.cardTwo.findViewById<CustomTextView>(R.id.payment_chooser_title)
        if (giftCardPayment) {
            mBinding.paymentTypeView.setPaymentTypeVisibility(false)
            paymentTypeHeading.visibility = View.GONE
        } else {
            mBinding.paymentTypeView.setPaymentTypeAdapter(paymentTypeAdapter)
            mBinding.paymentTypeView.setPaymentTypeVisibility(true)
            paymentTypeHeading.visibility = View.VISIBLE
        }

        // Posting the scroll defers it until after layout. Stopping nested scroll first keeps an
        // ongoing fling from overriding the move to the top.
        mBinding.scrollView.post {
            mBinding.scrollView.stopNestedScroll(0)
            mBinding.scrollView.smoothScrollTo(0, 0)
        }

        // The selected position is read when the button is clicked and used to index the list
        // captured here. When marketing consent is needed, the customer is updated together with
        // the method; otherwise payment starts at once.
        mBinding.paymentTypeView.setPaymentContinueButtonClickListener {
            if (paymentTypesViewModel.isMarketingConsentNeeded())
                updateCustomer(paymentMethodsList[getSelectedPaymentPosition()])
             else
                initPayment(paymentMethodsList[getSelectedPaymentPosition()])
        }

        // Tells the host that the payment options are ready, both for a real list and for the
        // gift-card case.
        onPaymentListLoaded?.invoke(true)
    }

    private fun updateCustomer(paymentMethod: PaymentMethod?) {
        // If getCustomer returns null, the whole block is skipped and nothing is sent to the view
        // model.
        paymentTypesViewModel.getCustomer()?.clone()?.apply {
            enrolledForSMSMarketing = mBinding.marketingPreference.isSmsChecked()
            enrolledForEmailMarketing = mBinding.marketingPreference.isEmailChecked()
            // Postal marketing is always set to false. Third-party marketing follows the other two
            // flags: SMS on and email off gives SMS true, email false and third party true.
            enrolledForPostageMarketing = false
            enrolledForThirdPartyMarketing =
                mBinding.marketingPreference.isSmsChecked() || mBinding.marketingPreference.isEmailChecked()
            paymentTypesViewModel.updateCustomerDetails(paymentMethod, this)
        }
    }

    /**
     * Used only for PayPal Express. The list view is hidden and the host is told loading is done,
     * because there is nothing to fetch.
     */
    private fun initPaypalButton() {
        mBinding.paymentTypeView.visibility = View.GONE
        mBinding.logo.visibility = View.VISIBLE
        onPaymentListLoaded?.invoke(true)
        mBinding.logo.setOnClickListener {
            // The order summary spinner is shown before either branch runs. When consent is
            // needed, updateCustomer receives null because there is no selected list method.
            showOrderSummarySpinner(true)
            if (paymentTypesViewModel.isMarketingConsentNeeded())
                updateCustomer(null)
            else
                paymentTypesViewModel.completePaypalExpressPayment()
        }
    }

    private fun initPayment(paymentMethod: PaymentMethod) {
        // Gift-card payments, and methods the view model says do not use the checkout service, are
        // handled entirely by the view model. All other methods go to PaymentActivity.
        if (paymentTypesViewModel.isGiftCardPayment() || !paymentTypesViewModel.shouldUseCheckOutService(paymentMethod)) {
            paymentTypesViewModel.proceedToPayment(paymentMethod)
        } else {
            val intent = Intent(requireActivity(), PaymentActivity::class.java)
            val paymentServiceDetails = paymentMethod.additionalData?.paymentServiceDetails
            val paymentType = paymentServiceDetails?.method

            // Without service details or a method type, the unavailable message is shown and
            // nothing is launched.
            if (paymentServiceDetails == null || paymentType == null) {
                errorMessageInt?.invoke(R.string.payment_method_unavailable)
                return
            } else {
                intent.putExtra("paymentType", paymentType)
                intent.putExtra("baseURL", paymentServiceDetails.baseURL)
                intent.putExtra("paymentName", paymentMethod.name)
                // This is the view model's paymentMethodID from the arguments, not a value taken
                // from the selected list entry.
                intent.putExtra("paymentMethodNumber", paymentTypesViewModel.paymentMethodID)
                intent.putExtra("clientKey", paymentServiceDetails.clientKey)
                // A missing provider is sent as an empty string rather than left out.
                intent.putExtra("provider", paymentServiceDetails.provider ?: "")
                mStartForResult.launch(intent)
            }
        }
    }

    // Asks the Adyen WeChat Pay provider and adds the payment method to the list once it answers
    private fun isWeChatAppAvailable(
        adyenPaymentMethod: com.adyen.checkout.components.model.paymentmethods.PaymentMethod,
        paymentMethod: PaymentMethod
    ) {
        val availabilityCheck = WeChatPayProvider()
        availabilityCheck.isAvailable(
            requireActivity().application,
            adyenPaymentMethod,
            null
        ) { _, _, _ ->
            paymentTypesViewModel.paymentMethodsList.add(paymentMethod)
        }
    }

    // ******************* Order Confirmation Tracking **************

    private fun trackOrderConfirmation(clientId: String, paymentMethodName: String) {
        // Tracking is skipped while the fragment is not attached to an activity.
        if (isAdded)
            paymentTypesViewModel.trackOrderConfirmationEvents(clientId, paymentMethodName)
    }

    fun showPaymentContinueButton(enable: Boolean) {
        // Guarded because the host may call this before onCreateView has assigned the binding.
        if (this::mBinding.isInitialized)
            mBinding.paymentTypeView.setContinueButtonEnabled(enable)
    }

    /**
     * Each call replaces all five stored callbacks. Only the two error callbacks may be null, and
     * events that fire before this call are not replayed.
     */
    fun setEventCallBack(
        onPaymentCompleted: ((String, Int) -> Unit),
        onPaymentListLoaded: ((Boolean) -> Unit),
        errorMessageInt: ((Int) -> Unit)?,
        errorMessageString: ((String) -> Unit)?,
        showOrderSummaryLoader: ((Boolean) -> Unit)
    ) {
        this.onPaymentCompleted = onPaymentCompleted
        this.onPaymentListLoaded = onPaymentListLoaded
        this.errorMessageInt = errorMessageInt
        this.errorMessageString = errorMessageString
        this.showOrderSummaryLoader = showOrderSummaryLoader
    }

    private fun proceedToAfterpayPayment(token: String?, afterPayScriptURL: String?, countryCode: String?, paymentMethod: Int) {
        // The isAdded guard keeps requireActivity from throwing when the observed event arrives
        // after the fragment has been detached.
        if (isAdded) {
            var paymentDetailsFragment = PaymentDetailsFragment()

            val bundle = Bundle()
            bundle.putInt("paymentMethod", paymentMethod)
            bundle.putString("orderToken", token)
            // The bundle keys for the script URL and the country code are read from string
            // resources, so PaymentDetailsFragment must look them up with the same resources.
            bundle.putString(requireActivity().resources.getString(R.string.afterpay_script_url), afterPayScriptURL)
            bundle.putString(requireActivity().resources.getString(R.string.countrycode), countryCode)
            paymentDetailsFragment.arguments = bundle

            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.checkout_content_frame, paymentDetailsFragment)
                .addToBackStack(null)
                .commit()
        }
    }

    fun showGDPRText(gdprSnippet: Snippet?) {
        val gdprTextView = mBinding.paymentTypeView.findViewById<TextView>(R.id.gdpr)
        // The text is shown only when the snippet content is non-empty. Otherwise the view keeps
        // its current visibility and is not hidden.
        if (gdprSnippet?.content.isNullOrEmpty().not()) {
            gdprTextView.text = gdprSnippet?.content
            gdprTextView.visibility = View.VISIBLE
        }
    }

    fun showOrderSummarySpinner(show: Boolean) {
        showOrderSummaryLoader?.invoke(show)
    }

    private fun showPaymentScreen(paymentMethod: Int, sessionID: String?, clientId: String?, clientToken: String?, paymentMethodCategory: String?, publicKey: String?) {
        val paymentDetailsFragment = PaymentDetailsFragment()
        val bundle = Bundle()
        bundle.putInt("paymentMethod", paymentMethod)
        // Klarna and JDX both get the session id, client token and method category, and Visa gets
        // the public key. Any other method id gets only the paymentMethod int.
        if (paymentMethod == PaymentMethodKlarna.id || paymentMethod == PaymentMethodJDX.id) {
            bundle.putString(getString(R.string.sessionID), sessionID)
            bundle.putString(getString(R.string.clientToken), clientToken)
            bundle.putString(getString(R.string.paymentMethodCategory), paymentMethodCategory)
        } else if (paymentMethod == PaymentMethodVisa.id) {
            bundle.putString(getString(R.string.publicKey), publicKey)
        }
        paymentDetailsFragment.arguments = bundle
        // Replaces the checkout content and adds to the back stack, so Back returns to the payment
        // list.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.checkout_content_frame, paymentDetailsFragment)
            .addToBackStack(null)
            .commit()
    }

    fun showPaymentSpinner(show: Boolean) {
        mBinding.paymentTypeView.showPaymentSpinner(show)
    }
}
