/*
 * Looks up a store by client id by delegating to the repository inside a coroutine scope, and
 * returns the repository's Result unchanged.
 */
package com.vallario.domain.usecase.instorelocator

import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.repositories.StoresRepository
import kotlinx.coroutines.coroutineScope

class GetStoreByClientIdUseCaseDefault(
    private val storesRepository: StoresRepository
) : GetStoreByClientIdUseCase {

    override suspend fun invoke(clientId: String): Result<StoreDetails?> {
        return coroutineScope {
            // There is no mapping or error handling here, so the repository's Result passes
            // straight through.
            storesRepository.getStoreDetailsByClientID(clientId)
        }
    }
}
