/*
 * Declares the lookup of an in-store barcode, returning its StoreBarcode or an error inside a
 * Result.
 */
package com.vallario.data.repositories.stores.instorebarcode

import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.instorebarcode.StoreBarcode

interface StoreBarcodeDataSource {
    suspend fun getBarcode(barcode: String): Result<StoreBarcode>
}
