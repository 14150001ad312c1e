/*
 * Checks, when the app returns to the foreground, the outcome of a payment whose id, type and
 * timestamp were stored earlier, and shows a success or failure dialog through the view.
 * onForeground reads the stored values from paymentPersistRepository and passes answer a callback
 * plus a block that fetches the payment's details from paymentsRepository. The callback picks a
 * dialog from isPaid and status. Stored details are cleared after any dialog and in onError, so a
 * later foreground finds nothing to check. Only a STARTED payment that isPaymentExpired does not
 * yet report as expired keeps them.
 */
package com.jd.vallario.ui

import android.content.Context
import callbacks.Callback
import com.commerce.core.data.answer
import com.vallario.domain.entities.payment.hosted.PaymentResult
import com.vallario.domain.repositories.PaymentRepository

class AppLifeCyclePresenter(
    val view: `AppLifeCycleContract$View`,
    val paymentPersistRepository: PaymentRepository,
    private val paymentsRepository: PaymentRepository,
) : `AppLifeCycleContract$Presenter` {

    /**
     * Hands this presenter to the view so the view can reach it.
     */
    override fun start() {
        view.setPresenter(this)
    }

    override fun onBackground() {

    }

    override fun onForeground(context: Context) {
        //Get the reference to check status with
        val ref = paymentPersistRepository.getPaymentId()
        val payType = paymentPersistRepository.getPaymentType()
        // Read now and captured by the callback, so both dialogs show the stored timestamp rather
        // than the time of the check.
        val storeTimeStampInMillis = paymentPersistRepository.getPaymentTimeStamp()
        // Without both a stored id and a stored type no query is made and no dialog appears.
        if (ref != null && payType != null) {
            answer(
                object : Callback<PaymentResult> {
                    override fun onSuccess(response: PaymentResult?) {
                        // A null response shows nothing and leaves the stored details in place for
                        // the next foreground.
                        response?.let {
                            //Form the dialog data and show success/failure dialog
                            val paymentMethod = getPaymentMethodFromType(payType)
                            if (response.isPaid) {
                                view.showPaymentSuccessDialog(
                                    response.isPaid,
                                    response.ID,
                                    paymentMethod,
                                    response.orderClientID,
                                    response.status,
                                    storeTimeStampInMillis,
                                    payType
                                )
                                // Clearing here stops the next onForeground from querying and
                                // showing the same result again.
                                paymentPersistRepository.clearPaymentDetails()
                            } else if (response.status == "STARTED") { // Payment was started but user has resumed app before payment completion
                                // A STARTED payment keeps its stored data until isPaymentExpired reports
                                // true against the stored timestamp with a limit of 600. Until
                                // then, each foreground queries the status again and shows no
                                // dialog.
                                if (paymentPersistRepository.isPaymentExpired(
                                        System.currentTimeMillis(),
                                        600
                                    )
                                ) { // wait for payment to either succeed or fail or until expiry
                                    view.showPaymentFailureDialog(
                                        response.isPaid,
                                        response.ID,
                                        response.status,
                                        storeTimeStampInMillis,
                                        payType
                                    )
                                    paymentPersistRepository.clearPaymentDetails()
                                }
                            } else { // Payment did not succeed
                                view.showPaymentFailureDialog(
                                    response.isPaid,
                                    response.ID,
                                    response.status,
                                    storeTimeStampInMillis,
                                    payType
                                )
                                paymentPersistRepository.clearPaymentDetails()
                            }
                        }
                    }

                    override fun onError(errorCode: Int) {
                        // On error the stored details are dropped, so this payment is not checked
                        // again and no dialog is shown.
                        paymentPersistRepository.clearPaymentDetails()
                    }
                }) { paymentsRepository.getPaymentDetails(ref) }
        }
    }

    /**
     * Maps a stored payment type string to the int the success dialog takes. Matching is exact and
     * case-sensitive: "GOOGLE PAY" gives 14, while "Google Pay", an unknown name or null falls to
     * else and gives 1, the same as "CARD".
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
