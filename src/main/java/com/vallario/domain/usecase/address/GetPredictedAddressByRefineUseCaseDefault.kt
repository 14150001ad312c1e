/*
 * Forwards a predictive address query to the address repository inside a coroutine scope and
 * returns the repository's result unchanged.
 */
package com.vallario.domain.usecase.address

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.PredictAddress
import com.vallario.domain.repositories.AddressRepository
import kotlinx.coroutines.coroutineScope

class GetPredictedAddressByRefineUseCaseDefault(private val addressRepository: AddressRepository) :
    GetPredictedAddressByRefineUseCase {
    override suspend operator fun invoke(
        queryInput: String,
        locale: String,
        id: String?
    ): Result<List<PredictAddress>> = coroutineScope {
        // Argument order differs from invoke: locale goes first, then the query text.
        addressRepository.getPredictiveAddressesByQuery(locale, queryInput, id)
    }
}
