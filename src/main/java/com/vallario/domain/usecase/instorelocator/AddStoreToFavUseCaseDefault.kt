/*
 * Adds a store to favourites by forwarding its details to the stores repository inside
 * coroutineScope.
 */
package com.vallario.domain.usecase.instorelocator

import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.repositories.StoresRepository
import kotlinx.coroutines.coroutineScope

class AddStoreToFavUseCaseDefault(
    val storesRepository: StoresRepository
):AddStoreToFavUseCase{
    /**
     * Nothing is returned, so a caller learns of a failure only if the repository call throws.
     */
    override suspend fun invoke(store:StoreDetails){
        coroutineScope {
            storesRepository.addStoreToFavs(store)
        }
    }
}
