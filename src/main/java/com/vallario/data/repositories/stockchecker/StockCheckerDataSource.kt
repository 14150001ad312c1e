/*
 * Contract for looking up local stock of a product, either by coordinates or by town or postcode,
 * with each outcome returned as a Result.
 */
package com.vallario.data.repositories.stockchecker

import com.vallario.domain.common.Result
import com.vallario.domain.entities.stockchecker.LocalStockData

interface StockCheckerDataSource {
    suspend fun getLocalStoresByLocation(
        plu: String,
        latitude: String,
        longitude: String,
        limit: Int,
    ): Result<LocalStockData>

    suspend fun getLocalStoresByTownOrPostCode(
        plu: String,
        postCode: String,
        limit: Int,
    ): Result<LocalStockData>
}
