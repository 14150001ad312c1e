package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.PaymentMethod
import com.vallario.domain.entities.payment.hosted.PaymentResult
import com.vallario.domain.exception.NoPaymentInProgress
import com.vallario.domain.repositories.PaymentRepository

/**
 * The use case returns the status of the stored payment in process.
 * The stored payment details are cleared once the payment is paid or
 * the check threshold has passed.
 */
class CheckPaymentInProcessUseCaseDefault(
    private val paymentRepository: PaymentRepository
) : CheckPaymentInProcessUseCase {

    companion object {
        const val PAYMENT_STATUS_STARTED = "STARTED"
        /**
         * 600 seconds; it is passed alongside the current time in milliseconds, so the two
         * arguments use different units.
         */
        const val PAYMENT_CHECK_THRESHOLD_IN_SEC = (10 * 60) // 10 minutes in seconds
    }

    /**
     * Checks the stored payment details. A paid payment, or an unpaid one past
     * the check threshold, is returned as a status; otherwise an error that no
     * payment is in progress is returned.
     */
    override suspend fun invoke(): Result<PaymentStatus> {
        // All three values are read before the null check; the time stamp is not checked here and
        // goes into the status as stored.
        val paymentId = paymentRepository.getPaymentId()
        val paymentType = paymentRepository.getPaymentType()
        val timeStamp = paymentRepository.getPaymentTimeStamp()
        //no payment has been in process
        if (paymentId == null || paymentType == null) {
            // Both id and type must be stored; otherwise the repository is not asked for payment
            // details.
            return Result.Error(NoPaymentInProgress())
        }
        return when (val paymentDetailResult = paymentRepository.getPaymentDetails(paymentId)) {
            is Result.Error -> {
                // A failed lookup clears the stored details only once the threshold has passed;
                // before that they stay, so a later call can try the lookup again.
                if (paymentRepository.isPaymentExpired(System.currentTimeMillis(), PAYMENT_CHECK_THRESHOLD_IN_SEC))
                    paymentRepository.clearPaymentDetails()
                Result.Error(NoPaymentInProgress())
            }

            is Result.Success -> {
                val paymentStatusResult: PaymentResult = paymentDetailResult.data
                // paymentType is non-null here; an unrecognised type maps to the card payment
                // method id.
                val mappedPaymentMethod = getPaymentMethodFromType(paymentType)
                //If it is paid successfully.
                if (paymentStatusResult.isPaid) {
                    // Cleared before returning, so a later call no longer finds this paid payment.
                    paymentRepository.clearPaymentDetails()
                    return Result.Success(
                        PaymentStatus(
                            isPaid = paymentStatusResult.isPaid,
                            paymentId = paymentStatusResult.ID,
                            paymentMethod = mappedPaymentMethod,
                            orderID = paymentStatusResult.orderClientID,
                            status = paymentStatusResult.status,
                            paymentTimeInMillis = timeStamp,
                            paymentType = paymentType
                        )
                    )
                }
                //Not paid and past the check threshold
                return if (paymentRepository.isPaymentExpired(System.currentTimeMillis(), PAYMENT_CHECK_THRESHOLD_IN_SEC)) {
                    // An unpaid payment past the threshold comes back as a success with isPaid
                    // false, after its stored details are dropped.
                    paymentRepository.clearPaymentDetails()
                    Result.Success(
                        PaymentStatus(
                            isPaid = paymentStatusResult.isPaid,
                            paymentId = paymentStatusResult.ID,
                            paymentMethod = mappedPaymentMethod,
                            orderID = paymentStatusResult.orderClientID,
                            status = paymentStatusResult.status,
                            paymentTimeInMillis = timeStamp,
                            paymentType = paymentType
                        )
                    )
                } else {
                    //Not paid and still within the check threshold
                    Result.Error(NoPaymentInProgress())
                }
            }
            else -> {
                // Any other Result variant is treated as no payment in progress.
                Result.Error(NoPaymentInProgress())
            }
        }
    }

    /**
     * Gets the Payment Method from the type to get the payment method id
     *
     * @param type is the string type representation
     * @return the payment method id, the card payment method by default
     */
    private fun getPaymentMethodFromType(type: String?): Int = when (type) {
        "CARD" -> PaymentMethod.PaymentMethodDataCash.id
        "GOOGLE PAY" -> PaymentMethod.PaymentMethodGooglePay.id
        "MASTERPASS" -> PaymentMethod.PaymentMethodMasterpass.id
        "JDX PAY" -> PaymentMethod.PaymentMethodJDX.id
        "CLEARPAY" -> PaymentMethod.PaymentMethodClearPay.id
        "CLEARPAY_EXPRESS" -> PaymentMethod.PaymentMethodClearPayExpress.id
        "AFTERPAY" -> PaymentMethod.PaymentMethodAfterPay.id
        "PAYPAL" -> PaymentMethod.PaymentMethodPaypal.id
        "PAYPAL_EXPRESS" -> PaymentMethod.PaymentMethodPayPalExpress.id
        "ALIPAY" -> PaymentMethod.PaymentMethodAliPay.id
        "UNIONPAY" -> PaymentMethod.PaymentMethodUnionPay.id
        "IDEAL" -> PaymentMethod.PaymentMethodIdeal.id
        "WECHAT" -> PaymentMethod.PaymentMethodWeChat.id
        "SOFORT" -> PaymentMethod.PaymentMethodSofort.id
        "GIROPAY" -> PaymentMethod.PaymentMethodGiropay.id
        "KLARNA CREDIT" -> PaymentMethod.PaymentMethodKlarna.id
        "VISA_CHECKOUT" -> PaymentMethod.PaymentMethodVisa.id
        "LAYBUY" -> PaymentMethod.PaymentMethodLaybuy.id
        "TRUSTLY" -> PaymentMethod.PaymentMethodTrustly.id
        else -> PaymentMethod.PaymentMethodDataCash.id
    }
}
