/*
 * Declares the local customer session state: token values and their validity checks, the customer
 * id, cached customer, preferences and payment cards, a location dialog flag, and date-based
 * loyalty checks. Time-dependent checks take the current time or a Calendar as an argument instead
 * of reading the clock themselves.
 */
package com.vallario.data.repositories.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.AccessToken
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.PaymentCards
import com.vallario.domain.entities.customer.preferences.CustomerPreferences

import java.util.Calendar

interface CustomerDataStore {
    fun isAccessTokenValid(
        currentTimeMillis: Long,
    ): Boolean

    fun isRefreshTokenValid(
        currentTimeMillis: Long,
    ): Boolean

    /**
     * Returns a Result rather than a Boolean because the date of birth can be missing or
     * unparseable, and each case gets its own error.
     */
    fun isEligibleForLoyalty(
        mCalendar: Calendar,
        customerdob: String?,
        loyalty_appears_after_years: Int,
    ): Result<Boolean>

    fun saveAccessToken(accessToken: AccessToken, fetchTimeInMillis: Long)

    fun getCustomerId(): String?

    fun saveCustomerID(customerId: String?)

    fun peekCustomer(): Customer?

    fun cacheCustomer(customer: Customer)

    fun cacheCustomerPreferences(customerPreferences: CustomerPreferences)

    fun cachePaymentCards(paymentCards: PaymentCards)

    fun getCustomerPreferences() : CustomerPreferences?

    fun isJDXCustomer(timeInMillis: Long): Result<Boolean>

    /**
     * In CustomerDataStoreDefault this clears the caches and the token file but keeps the location
     * dialog flag.
     */
    fun reset()

    fun getRefreshToken(): String?

    fun getRefreshTokenExpiry(): Long

    fun getAccessToken(): String?

    fun getAccessTokenExpiry(): Long

    fun isLocationStatusDialog() : Boolean

    fun setLocationStatusDialog()

    /**
     * Gives an empty string, not null, when no payment preference is cached.
     */
    fun getCustomerPreferenceIdForTypePayment() : String

    fun getSavedCardIdFromCustomerPreference() : String

    fun getPaymentCards(): PaymentCards?
}
