/*
 * Caches the country lists from a CountriesDataSource in memory, so each list is fetched once
 * until reset. The suspend getters return the cached list if there is one; otherwise they delegate
 * and store only Success results, so an Error is retried on the next call. The peek methods and
 * hasDeliveryCountries read the cache without loading anything.
 */
package com.vallario.data.repositories.billingcountries

import com.vallario.domain.common.Result
import com.vallario.domain.entities.billingcountries.CountryList
import com.vallario.domain.repositories.CountriesRepository

class DefaultGetCountriesRepository(
    private var dataSource: CountriesDataSource
) : CountriesRepository{

    var billingCountryList : CountryList? = null
    var deliveryCountryList : CountryList? = null

    override fun getPeekBillingCountries(): CountryList? = billingCountryList

    override fun getPeekDeliveryCountries(): CountryList? = deliveryCountryList

    override fun hasDeliveryCountries(): Boolean = deliveryCountryList != null

    /**
     * Clears both caches, so the next getter calls go back to the data source.
     */
    override fun reset() {
        billingCountryList = null
        deliveryCountryList = null
    }

    override suspend fun getBillingCountries(): Result<CountryList> {

        billingCountryList?.let {
            return Result.Success(it)
        }


        val result = dataSource.getBillingCountries()

        if((result is Result.Success))
            billingCountryList = result.data

        return result
    }

    override suspend fun getDeliveryCountries(): Result<CountryList> {

        deliveryCountryList?.let {
            return Result.Success(it)
        }

        val result = dataSource.getDeliveryCountries()

        if((result is Result.Success))
            deliveryCountryList = result.data

        return result
    }
}
