/*
 * Runs a PayPal checkout step. onCreateView reads a PaymentDataModel and an Adyen PaymentMethod
 * from the arguments, asks the view model to start the payment, and then reacts to its LiveData.
 * When the state becomes Authorized, the PayPal button is set up with the token from that state.
 * Approval sends the payer and order ids back to the view model to complete the payment. A
 * PaymentResult either reports completion to the registered PaymentListener or, when pending,
 * saves the details and shows a snackbar. PayPal errors, cancellation and view-model exceptions
 * each appear as an indefinite snackbar on root_layout.
 */
package com.jd.vallario.ui.payment.paypal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.redirect.RedirectComponent
import com.google.android.material.snackbar.Snackbar
import com.jd.vallario.R
import com.jd.vallario.ui.payment.PaymentDataModel
import com.jd.vallario.ui.payment.PaymentListener
import com.vallario.domain.repositories.CartRepository
import com.paypal.checkout.approve.OnApprove
import com.paypal.checkout.cancel.OnCancel
import com.paypal.checkout.createorder.CreateOrder
import com.paypal.checkout.error.OnError
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PaypalPaymentsBinding
import snackbar.SnippetSnackbarManager
import java.util.Locale

@AndroidEntryPoint
class PaypalPaymentFragment : Hilt_PaypalPaymentFragment() {

    companion object

    /**
     * Scoped to this fragment, so the payment state lives as long as the fragment does, not only
     * its view.
     */
    private val viewModel: PaypalPaymentsViewModel by viewModels()

    private var paymentListener: PaymentListener? = null
    lateinit var cartRepositoryClean: CartRepository

    internal var snackbarProvider: SnippetSnackbarManager? = null

    internal var mBinding: PaypalPaymentsBinding? = null

    /**
     * This is an instance member, not a companion member, so it is called on an existing fragment.
     * It returns one with no arguments, so the caller still has to supply PAYMENT_MODEL before the
     * view is created.
     */
    fun newInstance(): PaypalPaymentFragment {
        return PaypalPaymentFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_paypal_payment, container, false)
        mBinding?.viewModel = viewModel

        // Set before the observers are registered below; the exception observer relies on this
        // with its non-null assertion.
        snackbarProvider = SnippetSnackbarManager(requireContext())

        val bundle = arguments
        val paymentModel = bundle?.getParcelable<PaymentDataModel>("PAYMENT_MODEL")
        val paymentMethodType = paymentModel?.paymentMethodType
        val paymentId = paymentModel?.paymentId
        // The non-null assertion makes a missing PAYMENT_MODEL, or one with a null baseURL, throw
        // here, so the arguments must carry both.
        val url = paymentModel?.baseURL!!

        val paymentMethodName = paymentModel?.paymentMethodName
        val payments = arguments?.getParcelable<PaymentMethod>("paymentMethod")

        // The payment is started only when a method type is present, and in that case paymentId
        // must be non-null.
        paymentMethodType?.let {
            viewModel.initPayment(
                method = it,
                returnUrl = RedirectComponent.getReturnUrl(requireActivity()),
                paymentId = paymentId!!,
                paymentMethod = payments,
                baseUrl = url
            )
        }

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.paypalPaymentStateObserver.observe(viewLifecycleOwner) {
            if (it is PaypalPaymentState.Authorized) {
                // The button is set up again on every Authorized emission. createOrder hands
                // PayPal the token from that state, and approval completes the payment using the
                // paymentID from the same state.
                mBinding?.payPalButton?.setup(
                    createOrder =
                    CreateOrder { createOrderActions ->
                        createOrderActions.set(it.token)
                    },
                    onApprove =
                    OnApprove { approval ->
                        approval.let { it1 ->
                            viewModel.completePayment(
                                baseUrl = url,
                                method = paymentMethodType!!,
                                payerID = approval.data.payerId!!,
                                token = approval.data.orderId!!,
                                paymentId = it.paymentID!!
                            )
                        }
                    },
                    onError = OnError { errorInfo ->
                        snackbarProvider?.showSnackbarWithDismissAction(
                            message = errorInfo.reason,
                            view = mBinding?.root?.findViewById(R.id.root_layout),
                            showCloseAction = true,
                            duration = Snackbar.LENGTH_INDEFINITE,
                            false
                        )
                    },
                    onCancel = OnCancel {
                        snackbarProvider?.showSnackbarWithDismissAction(
                            message = getString(R.string.payment_error_cancelled),
                            view = mBinding?.root?.findViewById(R.id.root_layout),
                            showCloseAction = true,
                            duration = Snackbar.LENGTH_INDEFINITE,
                            false
                        )
                    }
                )
            } else if (it is PaypalPaymentState.PaymentResult) {
                // A paid result reaches the listener only if setPaymentListener was called
                // earlier. paymentMethodNumber reads as 0 when it is absent from the arguments.
                if (it.isPaid) {
                    if (paymentListener != null) {
                        arguments?.let { args ->
                            val i = args.getInt("paymentMethodNumber")
                            paymentListener?.onPaymentComplete(
                                it.orderID, i, it.status, paymentMethodName ?: ""
                            )
                        }
                    }
                } else if (it.status.lowercase(Locale.ROOT) == "Pending".lowercase(Locale.ROOT)) {
                    // The status is compared case-insensitively, so "PENDING" and "pending" both
                    // land here. Any other unpaid status is ignored by this observer.
                    viewModel.savePaymentDetails(
                        it.orderID,
                        paymentMethodName
                    )
                    snackbarProvider?.showSnackbarWithDismissAction(
                        message = getString(R.string.payment_status_in_progress),
                        view = mBinding?.root?.findViewById(R.id.root_layout),
                        showCloseAction = true,
                        duration = Snackbar.LENGTH_INDEFINITE,
                        false
                    )
                }
            }
        }

        // Each exception emitted by the view model carries a string resource that is shown as a
        // dismissable snackbar.
        viewModel.paymentExceptionObserver.observe(viewLifecycleOwner) {
            snackbarProvider!!.showSnackbarWithDismissAction(
                message = getString(it.messageResId),
                view = mBinding?.root?.findViewById(R.id.root_layout),
                showCloseAction = true,
                duration = Snackbar.LENGTH_INDEFINITE,
                false
            )
        }

        // With a cached cart, the amount string resource and the cart go to the view model;
        // without one, no amount is handled.
        viewModel.getCachedCart()?.let {
            val amount =
                resources.getString(R.string.amount)
            viewModel.handlePaymentAmount(amount, it)
        }

        return mBinding?.root
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    fun setPaymentListener(paymentListener: PaymentListener) {
        this.paymentListener = paymentListener
    }
}
