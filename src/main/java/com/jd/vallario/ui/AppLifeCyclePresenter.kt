package com.jd.vallario.ui

import android.content.Context
import com.privirio.meshcommercesdk.retrofit.model.payments.hosted.HostedPaymentResponse
import po.PaymentCallback
import wo.PaymentPersistRepository
import wo.PaymentsRepository
import xr.HostedPaymentRequest

class AppLifeCyclePresenter(
    val view: AppLifeCycleContract.View,
    val paymentPersistRepository: PaymentPersistRepository,
    private val paymentsRepository: PaymentsRepository,
) : AppLifeCycleContract.Presenter {

    override fun start() {
        view.setPresenter(this)
    }

    override fun onBackground() {

    }

    override fun onForeground(context: Context) {
        //Get the reference to check status with
        val ref = paymentPersistRepository.getPaymentReference(context)
        val payType = paymentPersistRepository.getPaymentType(context)
        val storeTimeStampInMillis = paymentPersistRepository.getPaymentTimeStamp(context)
        // The status check runs only when both a reference and a payment type were stored.
        // Otherwise foregrounding does nothing.
        if (ref != null && payType != null) {
            paymentsRepository.getHostedPaymentStatus(
                context,
                HostedPaymentRequest(context),
                ref,
                object : PaymentCallback<HostedPaymentResponse> {
                    override fun onSuccess(response: HostedPaymentResponse?) {
                        // A null response leaves the stored payment in place, so the next
                        // foreground checks it again.
                        response?.let {
                            //Form the dialog data and show success/failure dialog
                            val paymentMethod = getPaymentMethodFromType(payType)
                            if (response.isSuccessful()) {
                                view.showPaymentSuccessDialog(
                                    response.isSuccessful(),
                                    response.reference(),
                                    paymentMethod,
                                    response.message(),
                                    response.status(),
                                    storeTimeStampInMillis,
                                    payType
                                )
                                // Clearing after the dialog stops the next foreground from
                                // querying again and showing the same result twice.
                                paymentPersistRepository.clear(context)
                            } else if (response.status() == "STARTED") { // Payment was started but user has resumed app before payment completion
                                // A STARTED payment keeps its stored data until isExpired reports
                                // true against the stored timestamp with a limit of 600. Until
                                // then, each foreground queries the status again and shows no
                                // dialog.
                                if (paymentPersistRepository.isExpired(
                                        context,
                                        System.currentTimeMillis(),
                                        600
                                    )
                                ) { // wait for payment to either succeed or fail or until expiry
                                    view.showPaymentFailureDialog(
                                        response.isSuccessful(),
                                        response.reference(),
                                        response.status(),
                                        storeTimeStampInMillis,
                                        payType
                                    )
                                    paymentPersistRepository.clear(context)
                                }
                            } else { // Payment did not succeed
                                view.showPaymentFailureDialog(
                                    response.isSuccessful(),
                                    response.reference(),
                                    response.status(),
                                    storeTimeStampInMillis,
                                    payType
                                )
                                paymentPersistRepository.clear(context)
                            }
                        }
                    }

                    override fun onError(errorCode: Int) {
                        // Any error clears the stored payment, so that payment is never checked
                        // again.
                        paymentPersistRepository.clear(context)
                    }
                })
        }
    }

    /**
     * Types are matched exactly, so "KLARNA CREDIT" gives 8 but "KLARNA_CREDIT" falls to the else
     * branch. Null and unknown types give 1, the same as "CARD".
     */
    private fun getPaymentMethodFromType(type: String?): Int {
        val paymentMethod: Int
        paymentMethod = when (type) {
            "CARD" -> 1
            "PAYPAL" -> 2
            "SOFORT" -> 6
            "IDEAL" -> 5
            "GIROPAY" -> 7
            "KLARNA CREDIT" -> 8
            "MASTERPASS" -> 9
            "VISA_CHECKOUT" -> 10
            "CLEARPAY" -> 16
            "TRUSTLY" -> 17
            "WECHAT" -> 18
            "UNIONPAY" -> 19
            "AFTERPAY" -> 15
            "GOOGLE PAY" -> 14
            "JDX PAY" -> 12
            "PAYPAL_EXPRESS" -> 13
            "CLEARPAY_EXPRESS" -> 29
            "LAYBUY" -> 28
            "ALIPAY" -> 20
            else -> 1
        }
        return paymentMethod
    }

    companion object
}
