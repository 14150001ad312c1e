package com.vallario.domain.usecase.countries

import com.vallario.domain.entities.billingcountries.CountryList
import com.vallario.domain.repositories.CountriesRepository

/**
 * Default implementation of the GetPeekBillingCountriesUseCase interface.
 *
 * @property countriesRepository CountriesRepository to retrieve the list of billing countries.
 */
class GetPeekBillingCountriesUseCaseDefault(
    private val countriesRepository: CountriesRepository
): GetPeekBillingCountriesUseCase {
    /**
     * Not suspending, so it can be called outside a coroutine; the list comes back bare, without a
     * Result wrapper.
     */
    override fun invoke(): CountryList? {
        return countriesRepository.getPeekBillingCountries()
    }
}
