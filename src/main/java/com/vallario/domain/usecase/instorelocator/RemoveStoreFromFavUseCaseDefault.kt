/*
 * Removes a store from the favourites by delegating to the repository inside a coroutine scope,
 * which suspends until the removal returns.
 */
package com.vallario.domain.usecase.instorelocator

import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.repositories.StoresRepository
import kotlinx.coroutines.coroutineScope

class RemoveStoreFromFavUseCaseDefault(val storesRepository: StoresRepository) :
    RemoveStoreFromFavUseCase {
    override suspend fun invoke(store: StoreDetails) {
        coroutineScope { storesRepository.removeStoreFromFavs(store) }
    }
}
