package com.vallario.domain.usecase.countries

import com.vallario.domain.entities.billingcountries.CountryList

/**
 * Interface for a use case that retrieves the list of billing countries.
 */
interface GetPeekBillingCountriesUseCase {
    /**
     * Invokes the use case to retrieve the list of billing countries.
     * @return CountryList containing the list of billing countries.
     */
    operator fun invoke(): CountryList?
}
