/*
 * Stores the payment id, type and start timestamp in a private SharedPreferences file, so they
 * outlive this object, while the token and payment-method list are held only in this instance's
 * memory. isPaymentExpired compares a time supplied by the caller with the stored timestamp and
 * wipes the stored values once a day has passed.
 */
package com.vallario.data.repositories.payment

import android.content.Context
import androidx.core.content.edit
import com.vallario.domain.entities.payment.PaymentMethod

class PaymentDataStoreDefault constructor(
    private val context: Context
) : PaymentDataStore {

    companion object {
        private const val PREFERENCES_FILE_NAME = "PAYMENT_PERSISTANCE"
        private const val PREFERENCE_KEY_PAYMENT_ID = "PAYMENT_ID"
        private const val PREFERENCE_KEY_PAYMENT_TIMESTAMP = "PAYMENT_TIMESTAMP"
        private const val PREFERENCE_KEY_PAYMENT_TYPE = "PAYMENT_TYPE"
        /**
         * 86,400 seconds, multiplied by 1000 below to compare with millisecond differences.
         */
        private const val DAY_IN_SEC = 24 * 60 * 60L
    }

    override fun savePaymentID(
        paymentId: String,
        paymentType: String,
        paymentDate: Long
    ) {
        context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
            .edit {
                putString(PREFERENCE_KEY_PAYMENT_ID, paymentId)
                putString(PREFERENCE_KEY_PAYMENT_TYPE, paymentType)
                putLong(PREFERENCE_KEY_PAYMENT_TIMESTAMP, paymentDate)
            }
    }

    override fun isPaymentExpired(paymentDate: Long, limitInSeconds: Int): Boolean {
        // For example, a stored timestamp of 1,000,000 and a paymentDate of 1,600,000 give 600,000
        // ms. With no stored timestamp the value read is 0, so a current-time paymentDate is
        // counted from the epoch.
        val timePassedFromPaymentInit = paymentDate -
                context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).getLong(
                    PREFERENCE_KEY_PAYMENT_TIMESTAMP, 0
                )

        // More than a day has passed, so every stored value is cleared and the payment counts as
        // expired regardless of the limit.
        if (timePassedFromPaymentInit > DAY_IN_SEC * 1000) {
            clearPaymentDetails()
            return true
        }
        // Continuing the example, a limitInSeconds of 300 gives 300,000 ms, and 600,000 is at
        // least that, so the result is true.
        return timePassedFromPaymentInit >= (limitInSeconds * 1000)
    }

    override fun clearPaymentDetails() {
        // Removes every key in the preferences file; the in-memory token and payment methods stay
        // untouched.
        context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).edit { clear() }
    }
    /**
     * Held only in memory, so the list is empty again in a new instance.
     */
    private val paymentMethodsList = mutableListOf<PaymentMethod>()
    override val paymentId: String?
        get() = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).getString(
            PREFERENCE_KEY_PAYMENT_ID, null
        )
    override val paymentType: String?
        get() = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).getString(
            PREFERENCE_KEY_PAYMENT_TYPE, null
        )

    override val paymentTimeStamp: Long
        get() = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
            .getLong(PREFERENCE_KEY_PAYMENT_TIMESTAMP, 0)

    override fun setPaymentMethods(paymentMethodList: List<PaymentMethod>) {
        paymentMethodsList.clear()
        paymentMethodsList.addAll(paymentMethodList)
    }

    /**
     * Returns the backing list itself, so a later setPaymentMethods call changes what an earlier
     * reader is holding.
     */
    override val peekPaymentMethods: List<PaymentMethod>
        get() = paymentMethodsList

    override fun saveToken(initToken: String) {
        token = initToken
    }


    /**
     * Held in memory only and writable only through saveToken; clearPaymentDetails does not reset
     * it.
     */
    override var token: String? = null
        private set
}
