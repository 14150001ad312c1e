package com.vallario.domain.usecase.countries

import com.vallario.domain.common.Result
import com.vallario.domain.entities.billingcountries.CountryList
import com.vallario.domain.repositories.CountriesRepository

/**
 * Implementation of the GetBillingCountriesUseCase interface that retrieves the list of billing countries
 * from the CountriesRepository.
 *
 * @param repository CountriesRepository used to retrieve the list of billing countries.
 */
class DefaultGetBillingCountriesUseCase(
    private val repository: CountriesRepository
): GetBillingCountriesUseCase {

    /**
     * Retrieves the list of billing countries from the repository.
     * @return Result containing the list of billing countries.
     */
    override suspend fun invoke(): Result<CountryList> {
        // Passes the repository Result through unchanged, so errors reach the caller as
        // Result.Error without being mapped or retried here.
        return repository.getBillingCountries()
    }
}
