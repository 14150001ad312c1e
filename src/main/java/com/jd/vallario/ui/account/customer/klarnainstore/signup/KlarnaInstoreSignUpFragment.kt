/*
 * Signs a customer up through an embedded KlarnaPaymentView, using a client token and a session id
 * taken from the fragment arguments. The view is initialized in initUI, loaded in onInitialized,
 * and authorized in onLoaded; the button starts another authorize call. An authorization token is
 * sent with the session id to the view model, whose success LiveData triggers navigation through
 * the listener and whose errors appear in a snackbar. setAccountFragmentUpdateListener must be
 * called before authorization succeeds.
 */
package com.jd.vallario.ui.account.customer.klarnainstore.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jd.vallario.ui.account.customer.klarnainstore.KlarnaInstoreUpdateListener
import com.vallario.domain.exception.BaseException
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorMapper
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentsSDKError
import app.databinding.FragmentKlarnaInstoreSignUpBinding
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentViewCallback as KlarnaPaymentCallback
import snackbar.SnippetSnackbarManager

@AndroidEntryPoint
class KlarnaInstoreSignUpFragment : Hilt_KlarnaInstoreSignUpFragment(), KlarnaPaymentCallback  {

    /**
     * Lateinit: if authorization succeeds before setAccountFragmentUpdateListener assigns it,
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var callBackListener: KlarnaInstoreUpdateListener

    companion object

    private val viewModel: KlarnaInstoreSignUpViewModel by viewModels()
    private lateinit var binding: FragmentKlarnaInstoreSignUpBinding
    /**
     * Refers to this fragment, so the overrides below receive the payment view's events once
     * initUI registers it.
     */
    private val klarnaPaymentCallback: KlarnaPaymentCallback = this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKlarnaInstoreSignUpBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        viewModel.onAuthorizationSuccessFullLiveData.observe(viewLifecycleOwner) {
            onAuthorizationSuccessFull()
        }

        viewModel.errorState.observe(viewLifecycleOwner, ::onErrorState)
    }

    private fun initUI() {
        binding.klarnaPaymentView.category = "pay_over_time"
        val clientToken = arguments?.getString("KEY_CLIENT_TOKEN")
        // Without a token, initialize is not called here, so nothing in this code starts the
        // onInitialized, onLoaded chain.
        if (clientToken != null) {
            binding.klarnaPaymentView.initialize(clientToken, "https://shop.example")
        }
        binding.klarnaPaymentView.addKlarnaPaymentsEventHandler(klarnaPaymentCallback)
        binding.button.setOnClickListener {
            // Disabled so repeated taps cannot start overlapping authorize calls; onAuthorized
            // without a token and onErrorOccurred enable it again.
            binding.button.isEnabled = false
            binding.button.setClickable(false)
            binding.klarnaPaymentView.authorize(true, null)
        }
    }

    private fun onAuthorizationSuccessFull() {
        callBackListener.navigateToRegistrationCompleteFragment()
    }

    private fun onErrorState(it: BaseException) {

        val msg = ErrorMapper.mapToErrorData(it)
        // When firebaseTrackingField is set, it is used as a string resource for a prefix, giving
        // "Title: message"; otherwise only the message resource is shown.
        val errorMessage = msg.firebaseTrackingField?.let { titleId ->
            "${getString(titleId)}: " + getString(msg.messageId)
        } ?: getString(msg.messageId)
        showError(errorMessage)
    }

    fun showError(errorString: String) {
        SnippetSnackbarManager(requireContext()).showSnackbarWithCloseAction(
            errorString,
            binding.root,
            false,
            0
        )
    }

    override fun onInitialized(view: KlarnaPaymentView) {
        // Called after initialize, and leads on to onLoaded.
        view.load(null)
    }

    override fun onLoadPaymentReview(view: KlarnaPaymentView, showForm: Boolean) {}

    override fun onLoaded(view: KlarnaPaymentView) {
        // The view is authorized once with false right after loading, and only then is the button
        // shown.
        binding.klarnaPaymentView.authorize(false, null)
        binding.button.visibility = View.VISIBLE
    }

    override fun onAuthorized(
        view: KlarnaPaymentView,
        approved: Boolean,
        authToken: String?,
        finalizeRequired: Boolean?
    ) {
        // Only true calls finalize; null and false skip it.
        if (finalizeRequired == true) {
            binding.klarnaPaymentView.finalize(null)
        }

                // A token hides the button and goes to the view model. If the session id argument
                // is missing, the token is dropped and the button stays hidden. With no token, the
                // button is enabled for another try.
                if (authToken != null) {
                    binding.button.visibility = View.GONE
                    val sessionId = arguments?.getString("KEY_SESSION_ID")
                    if (sessionId != null) {
                        viewModel.authorizeUserWithKlarna(sessionId, authToken)
                    }
                } else {
                    binding.button.isEnabled = true
                    binding.button.setClickable(true)
                }
    }

    override fun onFinalized(view: KlarnaPaymentView, approved: Boolean, authToken: String?) {
    }

    override fun onReauthorized(view: KlarnaPaymentView, approved: Boolean, authToken: String?) {}

    /**
     * Only re-enables the button; the SDK error is not shown to the user.
     */
    override fun onErrorOccurred(view: KlarnaPaymentView, error: KlarnaPaymentsSDKError) {
        binding.button.isEnabled = true
        binding.button.setClickable(true)
    }

    fun setAccountFragmentUpdateListener(klarnaInstoreUpdateListener: KlarnaInstoreUpdateListener) {
        callBackListener = klarnaInstoreUpdateListener
    }
}
