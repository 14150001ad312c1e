/*
 * Implements the domain StockCheckerRepository by passing each call straight to the injected
 * StockCheckerDataSource, with its arguments unchanged and the Result returned as it is.
 */
package com.vallario.data.repositories.stockchecker

import com.vallario.domain.common.Result
import com.vallario.domain.entities.stockchecker.LocalStockData
import com.vallario.domain.repositories.StockCheckerRepository

class StockCheckerRepositoryDefault(
    private val stockCheckerDataSource: StockCheckerDataSource,
) : StockCheckerRepository {

    override suspend fun getLocalStoresByLocation(
        plu: String,
        latitude: String,
        longitude: String,
        limit: Int,
    ): Result<LocalStockData> {
        // Error mapping is left entirely to the data source, so whatever Result the injected
        // implementation produces reaches the caller unmodified.
        return stockCheckerDataSource.getLocalStoresByLocation(
            plu = plu,
            latitude = latitude,
            longitude = longitude,
            limit = limit,
        )
    }

    override suspend fun getLocalStoresByTownOrPostCode(
        plu: String,
        postCode: String,
        limit: Int,
    ): Result<LocalStockData> {
        return stockCheckerDataSource.getLocalStoresByTownOrPostCode(
            plu = plu,
            postCode = postCode,
            limit = limit,
        )
    }
}
