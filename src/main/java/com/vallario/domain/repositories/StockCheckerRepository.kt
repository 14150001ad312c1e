package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.stockchecker.LocalStockData

/**
 * StockCheckerRepository Interface
 *
 * Repository for local store stock lookup functionality.
 * Provides access to nearby stores with stock availability for a specific product.
 */
interface StockCheckerRepository {

    /**
     * Gets local stores by user's current location coordinates.
     *
     * @param skuId Product SKU ID
     * @param latitude User's current latitude
     * @param longitude User's current longitude
     * @param radius Search radius
     * @return Result with LocalStockData containing nearby stores and inventory
     */
    suspend fun getLocalStoresByLocation(
        skuId: String,
        latitude: String,
        longitude: String,
        radius: Int
    ): Result<LocalStockData>

    /**
     * Gets local stores by town or post code.
     *
     * @param skuId Product SKU ID
     * @param townAndPostcode Town name or post code
     * @param radius Search radius
     * @return Result with LocalStockData containing nearby stores and inventory
     */
    suspend fun getLocalStoresByTownOrPostCode(
        skuId: String,
        townAndPostcode: String,
        radius: Int
    ): Result<LocalStockData>
}
