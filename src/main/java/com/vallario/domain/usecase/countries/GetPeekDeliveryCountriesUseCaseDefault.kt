package com.vallario.domain.usecase.countries

import com.vallario.domain.entities.billingcountries.CountryList
import com.vallario.domain.repositories.CountriesRepository

/**
 * Default implementation of the GetPeekDeliveryCountriesUseCase interface
 *
 * @property countriesRepository CountriesRepository used to retrieve the list of delivery countries.
 */
class GetPeekDeliveryCountriesUseCaseDefault(
    private val countriesRepository: CountriesRepository
): GetPeekDeliveryCountriesUseCase {
    /**
     * Synchronous counterpart of GetDeliveryCountriesUseCase: no suspension and no Result, so
     * callers get the repository's list directly.
     */
    override fun invoke(): CountryList? {
        return countriesRepository.getPeekDeliveryCountries()
    }
}
