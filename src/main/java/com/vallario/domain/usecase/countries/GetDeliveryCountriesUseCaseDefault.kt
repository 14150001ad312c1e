package com.vallario.domain.usecase.countries

import com.vallario.domain.common.Result
import com.vallario.domain.entities.billingcountries.CountryList
import com.vallario.domain.repositories.CountriesRepository
import kotlinx.coroutines.coroutineScope

/**
 * Default implementation of the [GetDeliveryCountriesUseCase] interface.
 *
 * @property repository CountriesRepository used to retrieve the list of delivery countries.
 */
class GetDeliveryCountriesUseCaseDefault(
    private val repository: CountriesRepository
): GetDeliveryCountriesUseCase {

    /**
     * Invokes the use case to retrieve the list of delivery countries.
     */
    override suspend fun invoke(): Result<CountryList> = coroutineScope {
        // The scope adds no parallel work; the repository Result, errors included, is returned as
        // is once the call completes.
        return@coroutineScope repository.getDeliveryCountries()
    }
}
