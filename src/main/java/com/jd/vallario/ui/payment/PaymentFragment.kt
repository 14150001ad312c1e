/*
 * Shows one payment method: reads a PaymentDataModel from the arguments, then either mounts an
 * Adyen input component in cardContainer or shows a logo, and lets the pay button work only while
 * that component's data is valid. A pay click sends the collected data to
 * DefaultPaymentViewModel.initPayment. The view model answers through a state observer and an
 * exception observer, which mount a redirect, identify or WeChat child fragment in root_layout, or
 * pass the final result to the PaymentListener. The local paymentId is shared by these lambdas, so
 * a later click reuses an id set by a state until an error or failure clears it. Disabling the pay
 * button blocks a second submission; the button is enabled again when an error or result arrives,
 * and in onPause.
 */
package com.jd.vallario.ui.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.adyen.checkout.components.PaymentComponentState
import com.adyen.checkout.components.base.BasePaymentComponent
import com.adyen.checkout.components.model.payments.request.PaymentComponentData
import com.adyen.checkout.components.model.payments.request.PaymentMethodDetails
import com.adyen.checkout.redirect.RedirectComponent
import com.google.android.material.snackbar.Snackbar
import com.jd.vallario.R
import com.jd.vallario.ui.payment.wechat.WeChatSdkPaymentComponent
import com.vallario.domain.repositories.CustomerRepository
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PaymentBinding
import errors.AppUtils
import javax.inject.Inject
import snackbar.SnippetSnackbarManager

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment(), Redirectable {
    /**
     * Returned by getRedirectComponent; it is set for the Redirect state and for an accepted
     * SdkShopper state, but not for IdentifyShopper.
     */
    private var redirect: Redirect? = null
    /**
     * Written only while the component reports a valid state, so it keeps the last valid data
     * after later invalid states.
     */
    private var paymentComponentData: PaymentComponentData<PaymentMethodDetails>? = null
    private val viewModel: DefaultPaymentViewModel by viewModels()
    /**
     * When null, a paid result and a primary button click have no effect.
     */
    private var paymentListener: PaymentListener? = null
    private var mBinding: PaymentBinding? = null
    /**
     * Created in onCreateView before any observer is registered; the observers rely on it.
     */
    private lateinit var snackBarProvider: SnippetSnackbarManager
    @Inject
    lateinit var customerRepositoryClean: CustomerRepository

    private fun hideKeyboard(view: View) {
        val imm: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard without any special hide flags.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onPause() {
        super.onPause()
        // Enables the pay button again when the screen is paused after a click disabled it, so the
        // user can tap it on return.
        mBinding?.paymentBtn?.isClickable = true
    }

    companion object

    /**
     * Sets no arguments, so paymentModel is null: the logo is shown and pay clicks do nothing
     * because paymentMethodType is null.
     */
    fun newInstance(): PaymentFragment = PaymentFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, com.jd.vallario.R.layout.fragment_card_payment, container, false)
        mBinding?.viewModel = viewModel
        snackBarProvider = SnippetSnackbarManager(requireContext())
        // If the arguments or this key are missing, every value read below is null.
        val paymentModel = arguments?.getParcelable<PaymentDataModel>("PAYMENT_MODEL")
        val storedPaymentMethod = paymentModel?.storedPaymentMethod
        val clientKey = paymentModel?.clientKey
        val paymentMethodType = paymentModel?.paymentMethodType
        val baseURL = paymentModel?.baseURL
        var paymentId = paymentModel?.paymentId
        val paymentMethodName = paymentModel?.paymentMethodName
        val paymentMethod = paymentModel?.paymentMethod
        // A null result means the type has no input component, and the logo branch below is taken.
        val paymentConfiguration = paymentMethodType?.let { PaymentConfigurationFactory.getPaymentConfiguration<BasePaymentComponent<*, *, *, PaymentComponentState<PaymentMethodDetails>>>(paymentMethodType) }
        storedPaymentMethod?.id?.let { viewModel.updatePreference(it) }
        // The primary button is shown only for a stored payment method.
        if(storedPaymentMethod != null){
            mBinding?.primaryButton?.visibility = View.VISIBLE
        } else{
            mBinding?.primaryButton?.visibility = View.GONE
        }

        if(paymentConfiguration == null){
            // With a known type but no configuration, the primary button is hidden even for a
            // stored method.
            if(paymentMethodType != null){
                mBinding?.primaryButton?.visibility = View.GONE
            }
            mBinding?.icon?.visibility = View.VISIBLE
            AppUtils.setPaymentLogo(paymentMethodName, mBinding?.icon)
        } else {
            // clientKey and cardContainer must be non-null here. The environment comes from the
            // view model's country code, and the LiveData is observed with the fragment itself as
            // owner.
            paymentConfiguration.getComponent(
                this, clientKey!!, paymentMethod, storedPaymentMethod,
                mBinding?.cardContainer!!, AppUtils.toEnvironment(viewModel.getFasciaCountryCode()),
                customerRepositoryClean.isLoggedIn()
            ).observe(this) {

                val valid = it.isValid
                // A valid state gives full opacity and a clickable button; an invalid one gives
                // alpha 0.5 and no clicks.
                if (valid) {
                    paymentComponentData = it.data
                    mBinding?.paymentBtn?.alpha = 1f
                    mBinding?.paymentBtn?.isClickable = true
                } else {
                    mBinding?.paymentBtn?.alpha = 0.5f
                    mBinding?.paymentBtn?.isClickable = false
                }
            }
            mBinding?.icon?.visibility = View.GONE
        }

        // Clears paymentId so the next click starts a new payment, shows the error until
        // dismissed, and enables the button again.
        viewModel.getPaymentExceptionObserver().observe(viewLifecycleOwner) {
            paymentId = null
            snackBarProvider.showSnackbarWithDismissAction(
                getString(it.messageResId), mBinding?.root?.findViewById<View>(com.jd.vallario.R.id.root_layout),
                true,
                Snackbar.LENGTH_INDEFINITE,
                false
            )
            mBinding?.paymentBtn?.isClickable = true
        }

        viewModel.getPaymentStateObserver().observe(viewLifecycleOwner) {
            when (it) {
                is PaymentState.Redirect -> {
                    paymentId = it.paymentID
                    // Without a client key or a payment id, nothing is mounted and the button
                    // stays disabled.
                    if (clientKey == null) {
                        return@observe
                    }
                    if(paymentId == null) return@observe
                    val component = DefaultRedirectComponent()
                    val bundle = bundleOf("clientKey" to clientKey)
                    component.arguments = bundle
                    // The first lambda forwards the component's data to updatePayment with this
                    // state's id, method and redirect type; the second hides the progress view.
                    component.setActivityViewModel({ data ->
                            viewModel.updatePayment(data, paymentId!!, it.method, it.redirectType, baseURL!!)
                    }, { viewModel.showProgressView.set(false) })

                    redirect = component
                    // commitNow attaches the component at once, so it is in place before
                    // handleRedirect runs.
                    childFragmentManager.beginTransaction()
                        .replace(com.jd.vallario.R.id.root_layout, component)
                        .commitNow()
                    component.handleRedirect(it.action)
                }
                is PaymentState.IdentifyShopper -> {
                    paymentId = it.paymentID
                    if (clientKey == null) {
                        return@observe
                    }
                    if(paymentId == null) return@observe
                    // Handled like Redirect, except that the component is not stored in redirect.
                    val component = DefaultIdentifyComponent()
                    val bundle = bundleOf("clientKey" to clientKey)
                    component.arguments = bundle
                    component.setActivityViewModel({ data ->
                            viewModel.updatePayment(data, paymentId!!, it.method, it.redirectType, baseURL!!)
                    }, { viewModel.showProgressView.set(false) })
                    childFragmentManager.beginTransaction()
                        .replace(com.jd.vallario.R.id.root_layout, component)
                        .commitNow()
                    component.handleRedirect(it.action)
                }
                is PaymentState.SdkShopper -> {
                    paymentId = it.paymentID
                    if (clientKey == null) {
                        return@observe
                    }
                    if(paymentId == null) return@observe
                    val component = WeChatSdkPaymentComponent()
                    val bundle = bundleOf("clientKey" to clientKey)
                    // The WeChat component is attached (it builds its Adyen component) and then
                    // checked, so an action it cannot handle reports an error and re-enables the
                    // button instead.
                    component.arguments = bundle
                    childFragmentManager.beginTransaction()
                        .replace(com.jd.vallario.R.id.root_layout, component)
                        .commitNow()
                    if(!component.canHandleAction(it.action)){
                        snackBarProvider.showSnackbarWithDismissAction(
                            getString(R.string.payment_error_problem_in_connecting, paymentMethodName), mBinding?.root?.findViewById<View>(com.jd.vallario.R.id.root_layout),
                            true,
                            Snackbar.LENGTH_INDEFINITE,
                            false
                        )
                        mBinding?.paymentBtn?.isClickable = true
                        return@observe
                    }
                    // Stored only after canHandleAction accepted the action.
                    redirect = component
                    component.setActivityViewModel({ data ->
                            viewModel.updatePayment(data, paymentId!!, it.method, it.redirectType, baseURL!!)

                    }, { viewModel.showProgressView.set(false) })
                    component.handleRedirect(it.action)
                }
                is PaymentState.PaymentResult -> {
                    if (it.isPaid) {
                        if (paymentListener != null) {
                            // getInt gives 0 when the arguments exist but lack this key; the
                            // listener is skipped only when there are no arguments.
                            val paymentNumber = arguments?.getInt("paymentMethodNumber")
                            paymentNumber?.let { position ->
                                paymentListener?.onPaymentComplete(
                                    it.orderID, position, it.orderStatus, paymentMethodName ?: ""
                                )
                            }
                        }
                    } else {
                        // The comparison ignores case, so "PENDING" or "pending" both match.
                        // paymentId is kept, and the host activity must be a PaymentActivity for
                        // this cast.
                        if (it.orderStatus?.lowercase() == "Pending".lowercase()) {
                            // pending
                            viewModel.savePaymentDetails(paymentId, paymentMethodName)
                            (activity as PaymentActivity).onPaymentException(getString(R.string.payment_status_in_progress))
                        } else {
                            // A failed, non-pending result drops the id, so the next click starts
                            // a new payment.
                            paymentId = null
                            snackBarProvider.showSnackbarWithDismissAction(
                                getString(R.string.payment_failed_text),
                                mBinding?.root?.findViewById<View>(com.jd.vallario.R.id.root_layout),
                                true,
                                Snackbar.LENGTH_INDEFINITE,
                                false
                            )
                        }
                    }
                    mBinding?.paymentBtn?.isClickable = true
                }
                else -> {
                    // Any other state drops the id and enables the button again.
                    paymentId = null
                    mBinding?.paymentBtn?.isClickable = true
                }
            }
        }

        mBinding?.paymentBtn?.setOnClickListener {
            if (paymentMethodType != null) {
                // Disabled until an error, a result or onPause enables it again.
                mBinding?.paymentBtn?.isClickable = false
                hideKeyboard(mBinding!!.paymentBtn)
                val returnUrl = RedirectComponent.getReturnUrl(requireActivity())
                // paymentId is null on a first attempt or after a failure. paymentComponentData
                // stays null for logo-only methods.
                viewModel.initPayment(paymentMethodType, returnUrl, paymentId, paymentComponentData, paymentMethod, baseURL!!)
            }
        }

        mBinding?.primaryButton?.setOnClickListener {
            if(paymentMethodType != null){
                // Asks the listener to change the stored credential for this type; it assumes
                // paymentMethodName is set.
                paymentListener?.needsCredentialChange(paymentMethodType, paymentId, paymentMethodName!!)
            }
        }
        val placeOrder = resources.getString(R.string.amount)
        // The amount string resource goes to the view model as the label text.
        viewModel.handlePaymentAmount(placeOrder)

        return mBinding?.root
    }

    /**
     * The Redirectable implementation, giving the host the component that is handling the current
     * redirect, or null.
     */
    override fun getRedirectComponent(): Redirect? {
        return redirect
    }

    fun setPaymentListener(paymentListener: PaymentListener) {
        this.paymentListener = paymentListener
    }
}
