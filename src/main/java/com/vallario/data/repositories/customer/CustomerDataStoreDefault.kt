/*
 * Implements CustomerDataStore with two SharedPreferences files and three in-memory fields. Token
 * values, expiry seconds, fetch time and customer id live in the OAUTH2_TOKEN file. The location
 * dialog flag lives in its own file. Customer, preferences and payment cards are kept only in
 * fields, so they exist only for the lifetime of this instance. The validity checks read what
 * saveAccessToken writes, and stored expiries are durations in seconds that become absolute
 * milliseconds only when read.
 */
package com.vallario.data.repositories.customer

import android.content.Context

import com.google.gson.Gson
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.AccessToken
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.PaymentCards
import com.vallario.domain.entities.customer.preferences.CustomerPreferences
import com.vallario.domain.entities.customer.preferences.PreferenceMethodData
import com.vallario.domain.entities.customer.preferences.PreferenceValue
import com.vallario.domain.exception.customer.DateOfBirthMissing
import com.vallario.domain.exception.customer.FailedToExtractLoyalty
import com.vallario.domain.exception.customer.LoyaltyCredsNotFound
import com.vallario.domain.exception.customer.NoCustomerFoundException
import com.vallario.domain.exception.customer.WrongDateOfBirthFormat

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CustomerDataStoreDefault(
    val context: Context,
) : CustomerDataStore {
    /**
     * Read by peekCustomer and isJDXCustomer; it stays null until cacheCustomer runs, and it
     * returns to null after reset.
     */
    private var cachedCustomer: Customer? = null
    private var customerPreferences: CustomerPreferences? = null
    private var paymentCards: PaymentCards? = null

    /**
     * Written by saveAccessToken; it defaults to 0 when nothing is saved, which counts both
     * expiries from the epoch.
     */
    private fun accessTokenFetchedTimeInMillis(): Long = context.getSharedPreferences(OAUTH2_TOKEN, Context.MODE_PRIVATE).getLong(ACCESS_TOKEN_FETCH_TIME, 0)

    override fun getAccessToken(): String? {
        return context.getSharedPreferences(OAUTH2_TOKEN, Context.MODE_PRIVATE).getString(ACCESS_TOKEN, null)
    }

    /**
     * For example, an expiry of 3600 fetched at 1,000,000 ms gives 3,600,000 + 1,000,000 =
     * 4,600,000 ms.
     */
    override fun getAccessTokenExpiry(): Long {
        return context.getSharedPreferences(OAUTH2_TOKEN, Context.MODE_PRIVATE).getLong(ACCESS_TOKEN_EXPIRY, 0) * ONE_SEC_IN_MILLIS + (accessTokenFetchedTimeInMillis())
    }

    override fun getCustomerId(): String? {
        return context.getSharedPreferences(OAUTH2_TOKEN, Context.MODE_PRIVATE).getString(CUSTOMER_ID, null)
    }

    /**
     * Only the first cached preference of type PAYMENT_METHOD counts. Missing preferences and no
     * match both yield an empty string.
     */
    override fun getCustomerPreferenceIdForTypePayment(): String {
        getCustomerPreferences()?.forEach {
            if (it.type == "PAYMENT_METHOD") {
                return it.ID
            }
        }
        return ""
    }

    /**
     * Parses in two steps: the prefValue JSON holds methodData, which is itself a JSON string
     * holding preferredSavedCard. Gson errors on malformed JSON are not caught here.
     */
    override fun getSavedCardIdFromCustomerPreference() : String {
        getCustomerPreferences()?.forEach {
            if (it.type == "PAYMENT_METHOD") {
                val methodData =  Gson().fromJson(it.prefValue, PreferenceValue::class.java).methodData
                val methodData_ = Gson().fromJson(methodData, PreferenceMethodData::class.java)
                return methodData_?.preferredSavedCard ?: ""
            }
        }
        return ""
    }

    override fun getRefreshToken(): String? {
        return context.getSharedPreferences(OAUTH2_TOKEN, Context.MODE_PRIVATE).getString(REFRESH_TOKEN, null)
    }

    override fun getRefreshTokenExpiry(): Long {
        // Also counted from the access token fetch time, because saveAccessToken records a single
        // fetch time for both tokens.
        return context.getSharedPreferences(OAUTH2_TOKEN, Context.MODE_PRIVATE).getLong(REFRESH_TOKEN_EXPIRY, 0) * ONE_SEC_IN_MILLIS + (accessTokenFetchedTimeInMillis())
    }

    override fun isAccessTokenValid(currentTimeInMillis: Long): Boolean {
        // The comparison is strict, so a token whose expiry equals the given time is already
        // invalid.
        return getAccessToken() != null && currentTimeInMillis < getAccessTokenExpiry()
    }

    override fun isRefreshTokenValid(currentTimeMillis: Long): Boolean {
        return getRefreshToken() != null && currentTimeMillis < getRefreshTokenExpiry()
    }

    override fun isLocationStatusDialog(): Boolean {
        return context.getSharedPreferences(PREF_POP_UP_CLICKED, Context.MODE_PRIVATE).getBoolean(POP_UP_CLICKED, false)
    }

    /**
     * Only ever set to true. No method here clears it, and reset does not touch this file.
     */
    override fun setLocationStatusDialog() {
        val editor = context.getSharedPreferences(PREF_POP_UP_CLICKED, Context.MODE_PRIVATE).edit()
        editor.putBoolean(POP_UP_CLICKED, true)
        editor.apply()
    }

    /**
     * For example, with 18 years a date of birth becomes the same day 18 years later, and the
     * result is true only if that moment is strictly before mCalendar's time.
     */
    override fun isEligibleForLoyalty(
        mCalendar: Calendar,
        customerDOB: String?,
        loyalty_appears_after_years: Int,
    ): Result<Boolean> {
        customerDOB?.let {
            return try {
                val sdf =
                    SimpleDateFormat(CUSTOMER_DOB_DATE_FORMAT, Locale.ENGLISH)
                // SimpleDateFormat is lenient by default, so an out-of-range day such as 32-01
                // rolls into the next month instead of raising ParseException.
                val dob = sdf.parse(customerDOB)
                val calendar = Calendar.getInstance()
                calendar.time = dob ?: calendar.time
                calendar.add(Calendar.YEAR, loyalty_appears_after_years)
                Result.Success(
                    calendar.time.before(mCalendar.time),
                )
            } catch (e: ParseException) {
                Result.Error(
                    WrongDateOfBirthFormat(),
                )
            }
        }
        // Reached only when customerDOB is null, because the let block returns on every path.
        return Result.Error(DateOfBirthMissing())
    }

    override fun saveCustomerID(customerId: String?) {
        // A null id is ignored, so any previously saved id stays in place.
        if (customerId != null) {
            val editor = context.getSharedPreferences(
                OAUTH2_TOKEN, Context.MODE_PRIVATE
            ).edit()
            editor.putString(CUSTOMER_ID, customerId)
            editor.apply()
        }
    }

    override fun saveAccessToken(accessToken: AccessToken, fetchTimeInMillis: Long) {
        val editor = context.getSharedPreferences(
            OAUTH2_TOKEN, Context.MODE_PRIVATE
        ).edit()
        editor.putString(REFRESH_TOKEN, accessToken.refreshToken)
        editor.putString(ACCESS_TOKEN, accessToken.accessToken)
        // A missing expiry is stored as 0, so the computed expiry equals the fetch time. The token
        // then passes isAccessTokenValid only for a time earlier than the fetch.
        editor.putLong(ACCESS_TOKEN_EXPIRY, accessToken.accessTokenExpiryTime ?: 0)
        editor.putLong(REFRESH_TOKEN_EXPIRY, accessToken.refreshTokenExpiryTime ?: 0)
        editor.putString(CUSTOMER_ID_OAUTH2_WITH_URL, accessToken.customerID)
        editor.putLong(ACCESS_TOKEN_FETCH_TIME, fetchTimeInMillis)
        // For example, a value "a/b/c" stores "c", a value with no slash is stored whole, and a
        // trailing slash stores an empty id.
        accessToken.customerID?.let {
            // The plain customer id is the last path segment of the customer URL
            val tokens = it.split("/")
            editor.putString(CUSTOMER_ID, tokens[tokens.size - 1])
        }
        // apply writes asynchronously; reads through the same SharedPreferences instance see the
        // new values at once.
        editor.apply()
    }

    override fun peekCustomer(): Customer? {
        return cachedCustomer
    }

    override fun cacheCustomer(customer: Customer) {
        cachedCustomer = customer
    }

    override fun cacheCustomerPreferences(customerPreferences: CustomerPreferences) {
        this.customerPreferences = customerPreferences
    }

    override fun getCustomerPreferences(): CustomerPreferences? {
        return customerPreferences
    }

    override fun cachePaymentCards(paymentCards: PaymentCards) {
        this.paymentCards = paymentCards
    }

    override fun getPaymentCards(): PaymentCards? {
        return paymentCards
    }

    /**
     * An enrolled customer counts while the parsed expiry is at or after the given time. The
     * expiry is parsed with the device's default locale. Not being enrolled gives Success(false),
     * and a missing customer and missing credentials each give their own error.
     */
    override fun isJDXCustomer(timeInMillis: Long): Result<Boolean> {
        return cachedCustomer?.let { customer ->
            customer.loyaltyCredentials?.let { loyalty ->
                if (loyalty.isEnrolled) {
                    try {
                        return Result.Success(
                            SimpleDateFormat(LOYALTY_DATE_FORMAT, Locale.getDefault()).parse(
                                loyalty.expiryDate,
                            ).compareTo(
                                Calendar.getInstance().apply {
                                    this.timeInMillis = timeInMillis
                                }.time,
                            ) >= 0,
                        )
                    } catch (e: ParseException) {
                        // An unparseable expiry and a NullPointerException raised while parsing
                        // both map to FailedToExtractLoyalty, so callers cannot tell them apart.
                        return Result.Error(FailedToExtractLoyalty())
                    } catch (e: NullPointerException) {
                        return Result.Error(FailedToExtractLoyalty())
                    }
                } else {
                    return Result.Success(false)
                }
            } ?: return Result.Error(LoyaltyCredsNotFound())
        } ?: return Result.Error(NoCustomerFoundException())
    }

    override fun reset() {
        cachedCustomer = null
        customerPreferences = null
        paymentCards = null
        // commit writes synchronously, unlike the apply calls elsewhere, so the token file is
        // empty once reset returns.
        context.getSharedPreferences(OAUTH2_TOKEN, Context.MODE_PRIVATE).edit().clear().commit()
    }

    companion object {
        /**
         * Stored in the same file as the tokens, so reset also removes the saved customer id.
         */
        private const val CUSTOMER_ID = "customer_id"

        const val CUSTOMER_DOB_DATE_FORMAT = "dd-MM-yyyy"
        const val LOYALTY_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        private const val ACCESS_TOKEN_FETCH_TIME = "access_token_update_time"
        /**
         * Renaming any of these file names or keys leaves values already stored under the old
         * names unread.
         */
        private const val OAUTH2_TOKEN = "oauth2.0token"
        private const val PREF_POP_UP_CLICKED = "pref_location_pop_up"
        private const val POP_UP_CLICKED = "popUpClicked"
        private const val ACCESS_TOKEN = "token"
        private const val ACCESS_TOKEN_EXPIRY = "token_expiry"
        private const val REFRESH_TOKEN_EXPIRY = "refreshTokenExpiry"
        private const val ONE_SEC_IN_MILLIS = 1000
        private const val CUSTOMER_ID_OAUTH2_WITH_URL = "customer_id_with_url"
        private const val REFRESH_TOKEN = "refresh_token"
    }
}
