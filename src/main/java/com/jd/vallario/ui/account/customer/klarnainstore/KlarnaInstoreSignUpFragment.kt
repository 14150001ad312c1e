/*
 * Drives the in-store sign-up page's payment view: on view creation it reads a client token and
 * session id from the fragment arguments, initializes the view, loads it once initialized, and
 * requests authorization once loaded while showing the continue button. A non-null auth token from
 * onAuthorized hides the button and goes to the presenter along with the session id. The presenter
 * reports success through onAuthorizationSuccessFull, which hands control to the update listener.
 * The presenter and the listener must both be set before authorization completes.
 */
package com.jd.vallario.ui.account.customer.klarnainstore

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.jd.vallario.R
import com.jd.vallario.util.CustomButton
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.instrumentation.Instrumented

import com.selviren.mobile.sdk.api.payments.KlarnaPaymentViewCallback as PaymentViewCallback
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentsSDKError

/**
 * Used to display and handle the klarna sign up page activity when user try to signup for klarna in-store
 */
@Instrumented
class KlarnaInstoreSignUpFragment(layout: Int = R.layout.klarna_instore_signup) : Fragment(layout),
    KlarnaInstoreSignUpContract.View,
    PaymentViewCallback, TraceFieldInterface {
    private lateinit var paymentView: KlarnaPaymentView
    private lateinit var progressBar: ProgressBar
    private lateinit var progressLayout: View
    private lateinit var continueButton: CustomButton
    /**
     * Set through setPresenter, which the presenter's init block calls, so it exists once the
     * presenter has been built with this view.
     */
    private lateinit var presenter: KlarnaInstoreSignUpContract.Presenter
    /**
     * Must be set with setAccountFragmentUpdateListener before onAuthorizationSuccessFull runs, or
     * reading this lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var callBackListener: KlarnaInstoreUpdateListener

    /** The trace that New Relic's instrumentation hands to an @Instrumented class. */
    private var _nr_trace: Trace? = null

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when there are no arguments or the key is missing.
        val clientToken = arguments?.getString("KEY_CLIENT_TOKEN")
        paymentView = view.findViewById(R.id.paymentView)
        continueButton = view.findViewById(R.id.klarna_continue_button)
        progressBar = view.findViewById(R.id.progress_bar)
        progressLayout = view.findViewById(R.id.progress_layout)
        paymentView.category = "pay_over_time"
        paymentView.addKlarnaPaymentsEventHandler(this)
        // With no client token the view is never initialized, so onInitialized, onLoaded and the
        // continue button never come into play.
        clientToken?.let {
            paymentView.initialize(
                clientToken,
                "https://app.example"
            )
        }
        continueButton.setOnClickListener {
            // The button is disabled before authorizing so repeated taps cannot start a second
            // authorization; onAuthorized with a null token or onErrorOccurred enables it again.
            continueButton.isEnabled = false
            continueButton.isClickable = false
            paymentView.authorize(true, null)
        }
    }

    /**
     * Loading is only valid after initialization, so it is started from this callback rather than
     * from onViewCreated.
     */
    override fun onInitialized(view: KlarnaPaymentView) {
        view.load(null)
    }

    override fun showError(errorString: String) {
    }

    override fun showLoadingIndicator() {
        progressLayout.visibility = View.VISIBLE
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        progressBar.visibility = View.GONE
        progressLayout.visibility = View.GONE
    }

    companion object {

    }

    override fun setPresenter(signUpPresenter: KlarnaInstoreSignUpContract.Presenter) {
        presenter = signUpPresenter
    }

    override fun getStringFromResId(stringId: Int): String {
        return getString(stringId)
    }

    /**
     * Called by the presenter's onSuccess after the backend accepts the token; the token argument
     * is not used here.
     */
    override fun onAuthorizationSuccessFull(token: String?) {
        callBackListener.navigateToRegistrationCompleteFragment()
    }

    override fun onLoadPaymentReview(view: KlarnaPaymentView, showForm: Boolean) {}

    override fun onAuthorized(
        view: KlarnaPaymentView,
        approved: Boolean,
        authToken: String?,
        finalizeRequired: Boolean?
    ) {
        // Finalization is requested whenever the SDK asks for it, before the token is checked.
        if (finalizeRequired == true) {
            paymentView.finalize(null)
        }
        // A null token leaves the user on this page with the button enabled so they can try again.
        if (authToken == null) {
            continueButton.isEnabled = true
            continueButton.isClickable = true
        } else {
            continueButton.visibility = View.GONE
            // The session id must be present, because the presenter asserts it is non-null with
            // !!.
            val sessionId = arguments?.getString("KEY_SESSION_ID")
            val context = requireContext()
            presenter.authorizeUserWithKlarna(context, sessionId, authToken)
        }
    }

    override fun onReauthorized(
        view: KlarnaPaymentView,
        approved: Boolean,
        authToken: String?
    ) {
    }

    override fun onErrorOccurred(view: KlarnaPaymentView, error: KlarnaPaymentsSDKError) {
        continueButton.isEnabled = true
        continueButton.isClickable = true
    }

    override fun onFinalized(
        view: KlarnaPaymentView,
        approved: Boolean,
        authToken: String?
    ) {
    }

    /**
     * An authorization is requested as soon as the view loads, and the continue button only
     * appears at this point.
     */
    override fun onLoaded(view: KlarnaPaymentView) {
        paymentView.authorize(false, null)
        continueButton.visibility = View.VISIBLE
    }

    fun setAccountFragmentUpdateListener(klarnaInstoreUpdateListener: KlarnaInstoreUpdateListener) {
        this.callBackListener = klarnaInstoreUpdateListener
    }
}
