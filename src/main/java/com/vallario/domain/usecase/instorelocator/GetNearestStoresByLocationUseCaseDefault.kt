/*
 * Fetches the nearest stores by passing the user location straight to the repository's
 * nearest-list search inside a coroutine scope.
 */
package com.vallario.domain.usecase.instorelocator

import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.entities.store.UserLocationMapper
import com.vallario.domain.repositories.StoresRepository
import kotlinx.coroutines.coroutineScope

class GetNearestStoresByLocationUseCaseDefault(val storesRepository: StoresRepository) :
    GetNearestStoresByLocationUseCase {
    override suspend fun invoke(userLocation: UserLocationMapper?): List<StoreDetails> {
        // A null location is passed to the repository unchanged.
        return coroutineScope { storesRepository.getSearchNearestList(userLocation) }
    }
}
