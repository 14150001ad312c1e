/*
 * Searches stores by passing the query and the user location to the repository inside a coroutine
 * scope, and returns the repository's Result.
 */
package com.vallario.domain.usecase.instorelocator

import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.Stores
import com.vallario.domain.entities.store.UserLocationMapper
import com.vallario.domain.repositories.StoresRepository
import kotlinx.coroutines.coroutineScope

class GetStoreBySearchUseCaseDefault(val storesRepository: StoresRepository) :
    GetStoreBySearchUseCase {
    override suspend fun invoke(
        byCoordinates: Boolean, query: String, userLocation: UserLocationMapper?
    ): Result<Stores?> {
        return coroutineScope {
            // The query and location are not checked here, so an empty query or a null location
            // reaches the repository as it is.
            storesRepository.getStoresBySearch(query, userLocation)
        }
    }
}
