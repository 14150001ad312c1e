/*
 * Declares a suspend contract returning favourite stores as a plain list, without a Result
 * wrapper.
 */
package com.vallario.domain.usecase.instorelocator

import com.vallario.domain.entities.store.StoreDetails

interface GetFavouriteStoresUseCase {
    suspend operator fun invoke(): List<StoreDetails>
}
