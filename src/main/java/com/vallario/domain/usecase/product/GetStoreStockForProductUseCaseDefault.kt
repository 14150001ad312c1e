/*
 * Fetches store stock for one SKU by suspending on the repository inside a coroutineScope and
 * returning its Result unchanged.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.common.Result
import com.vallario.domain.entities.storestock.StoreAvailabilities
import com.vallario.domain.repositories.ProductRepository

import kotlinx.coroutines.coroutineScope

class GetStoreStockForProductUseCaseDefault(
    private val productRepository: ProductRepository
): GetStoreStockForProductUseCase {

    override suspend fun invoke(sku: String, storeLocationId: String): Result<StoreAvailabilities> =
        coroutineScope {
            // The SKU is passed as the repository's plu argument and the store location id as
            // storeID.
            productRepository.getStoreStockForProduct(
                plu = sku,
                storeID = storeLocationId,
            )
        }

}
