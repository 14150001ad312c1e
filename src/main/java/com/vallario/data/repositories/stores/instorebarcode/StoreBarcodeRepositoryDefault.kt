/*
 * Fulfils the barcode repository by passing each lookup unchanged to the injected data source, so
 * every Result, success or error, comes straight from it.
 */
package com.vallario.data.repositories.stores.instorebarcode

import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.instorebarcode.StoreBarcode
import com.vallario.domain.repositories.StoreBarcodeRepository

class StoreBarcodeRepositoryDefault(private val storesDataSource: StoreBarcodeDataSource) : StoreBarcodeRepository {
    override suspend fun getBarcode(barcode: String): Result<StoreBarcode> {
        return storesDataSource.getBarcode(barcode)
    }
}
