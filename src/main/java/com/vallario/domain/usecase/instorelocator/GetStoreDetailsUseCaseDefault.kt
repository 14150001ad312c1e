/*
 * Loads the details of one store by passing the id and the optional location to the repository
 * inside a coroutine scope, and returns its Result as is.
 */
package com.vallario.domain.usecase.instorelocator

import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.entities.store.UserLocationMapper
import com.vallario.domain.repositories.StoresRepository
import kotlinx.coroutines.coroutineScope

class GetStoreDetailsUseCaseDefault(val storesRepository: StoresRepository) :
    GetStoreDetailsUseCase {
    override suspend fun invoke(
        storeId: String, location: UserLocationMapper?
    ): Result<StoreDetails?> {
        return coroutineScope {
            // Neither argument is checked here, so an empty id or a null location reaches the
            // repository unchanged.
            storesRepository.getStoreDetails(storeId, location)
        }
    }
}
