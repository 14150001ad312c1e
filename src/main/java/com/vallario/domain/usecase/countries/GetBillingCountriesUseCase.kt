package com.vallario.domain.usecase.countries

import com.vallario.domain.common.Result
import com.vallario.domain.entities.billingcountries.CountryList

/**
 * Interface for the use case that retrieves the list of billing countries.
 */
interface GetBillingCountriesUseCase {
    /**
     * Retrieves the list of billing countries.
     * @return Result containing the list of billing countries.
     */
    suspend operator fun invoke(): Result<CountryList>
}
