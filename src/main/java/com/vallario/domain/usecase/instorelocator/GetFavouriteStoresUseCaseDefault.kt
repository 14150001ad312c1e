/*
 * Returns the favourite stores by delegating to the repository inside a coroutine scope, so the
 * call suspends until that lookup finishes.
 */
package com.vallario.domain.usecase.instorelocator

import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.repositories.StoresRepository
import kotlinx.coroutines.coroutineScope

class GetFavouriteStoresUseCaseDefault(val storesRepository: StoresRepository) :
    GetFavouriteStoresUseCase {
    override suspend fun invoke(): List<StoreDetails> {
        return coroutineScope { storesRepository.getFavouriteStores() }
    }
}
