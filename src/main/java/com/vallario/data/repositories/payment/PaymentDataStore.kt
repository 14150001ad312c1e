/*
 * Describes storage for one in-progress payment (its id, type and start time), along with an init
 * token and a list of payment methods that callers set and read back.
 */
package com.vallario.data.repositories.payment

import com.vallario.domain.entities.payment.PaymentMethod

interface PaymentDataStore {
    /**
     * paymentDate defaults to the current epoch milliseconds, so any date passed in, including the
     * one given to isPaymentExpired, must also be in milliseconds.
     */
    fun savePaymentID(paymentID: String, paymentType: String, paymentDate: Long = System.currentTimeMillis())
    fun isPaymentExpired(paymentDate: Long, limitInSeconds: Int): Boolean
    fun clearPaymentDetails()
    val paymentId: String?
    val paymentType: String?
    val paymentTimeStamp: Long
    val token: String?
    fun setPaymentMethods(paymentMethodList: List<PaymentMethod>)
    val peekPaymentMethods: List<PaymentMethod>
    fun saveToken(initToken: String)

}
