/*
 * Contract for loading the billing and delivery country lists, each wrapped in a Result.
 */
package com.vallario.data.repositories.billingcountries

import com.vallario.domain.common.Result
import com.vallario.domain.entities.billingcountries.CountryList

interface CountriesDataSource {
    suspend fun getBillingCountries(): Result<CountryList>

    suspend fun getDeliveryCountries(): Result<CountryList>
}
