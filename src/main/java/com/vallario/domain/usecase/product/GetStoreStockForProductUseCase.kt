/*
 * Contract for loading stock availability of one SKU at one store, wrapped in a Result.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.common.Result
import com.vallario.domain.entities.storestock.StoreAvailabilities

interface GetStoreStockForProductUseCase {
    suspend operator fun invoke(sku: String, storeLocationId: String): Result<StoreAvailabilities>
}
