package com.vallario.domain.usecase.countries

import com.vallario.domain.entities.billingcountries.CountryList

/**
 * Interface for a use case that retrieves the list of delivery countries
 * synchronously
 */
interface GetPeekDeliveryCountriesUseCase {
    /**
     * Gets the list of delivery countries synchronously.
     *
     * @return The list of delivery countries.
     */
    operator fun invoke(): CountryList?
}
