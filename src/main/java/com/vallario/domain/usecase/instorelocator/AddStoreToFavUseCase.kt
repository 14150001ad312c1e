/*
 * Declares a suspend contract that takes a store's details for favouriting and returns nothing.
 */
package com.vallario.domain.usecase.instorelocator

import com.vallario.domain.entities.store.StoreDetails

interface AddStoreToFavUseCase {
    suspend operator fun invoke(store: StoreDetails)
}
