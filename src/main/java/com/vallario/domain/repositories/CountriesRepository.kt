package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.billingcountries.CountryList

/**
 * Billing and delivery lists are kept apart. The peek functions never suspend and return null when
 * nothing is cached, while the suspending getters reuse an earlier fetch. reset clears both lists.
 */
interface CountriesRepository {

    /**
     * peek the cached billing countries
     */
    fun getPeekBillingCountries(): CountryList?

    /**
     * get billing countries, if already fetched then returns cache
     */
    suspend fun getBillingCountries(): Result<CountryList>

    /**
     * peek the cached delivery countries
     */
    fun getPeekDeliveryCountries(): CountryList?

    /**
     * returns true if has delivery country, otherwise false
     */
    fun hasDeliveryCountries(): Boolean

    /**
     * get delivery countries, if already fetched then returns cache
     */
    suspend fun getDeliveryCountries(): Result<CountryList>
    
    /**
     * Reset the cached billing and delivery countries
     */
    fun reset()
}
