/*
 * Contract for removing a given store from the favourites.
 */
package com.vallario.domain.usecase.instorelocator

import com.vallario.domain.entities.store.StoreDetails

interface RemoveStoreFromFavUseCase {
    suspend operator fun invoke(store: StoreDetails)
}
