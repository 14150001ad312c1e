/*
 * Resolves a prediction id to a single address through the address repository, keeping only the
 * first entry of the returned list. An empty list becomes Success(null), and an error keeps its
 * throwable.
 */
package com.vallario.domain.usecase.address

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.PredictAddress
import com.vallario.domain.repositories.AddressRepository
import kotlinx.coroutines.coroutineScope

class GetPredictedAddressForIdUseCaseDefault(private val addressRepository: AddressRepository) :
    GetPredictedAddressForIdUseCase {
    override suspend operator fun invoke(predictId: String, locale: String): Result<PredictAddress?> =
        coroutineScope {
            val result = addressRepository.getPredictiveAddressesById(locale, predictId)
            when (result) {
                is Result.Success -> {
                    // Entries after index 0 are dropped, so a three-item list yields only its
                    // first address.
                    if (result.data.isNotEmpty()) {
                        val address = result.data[0]
                        Result.Success(address)
                    } else {
                        Result.Success(null)
                    }
                }
                is Result.Error -> {
                    Result.Error(result.throwable)
                }
            }
        }
}
