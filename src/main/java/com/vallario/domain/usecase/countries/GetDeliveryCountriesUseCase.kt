package com.vallario.domain.usecase.countries

import com.vallario.domain.common.Result
import com.vallario.domain.entities.billingcountries.CountryList

/**
 * Interface for the use case that retrieves the list of delivery countries.
 */
interface GetDeliveryCountriesUseCase {
    /**
     * Suspends and wraps the outcome in Result, unlike the peek variant.
     */
    suspend operator fun invoke(): Result<CountryList>
}
