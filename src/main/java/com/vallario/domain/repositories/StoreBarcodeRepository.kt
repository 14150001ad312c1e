package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.instorebarcode.StoreBarcode

/**
 * Repository interface for scanning barcodes in store
 */
interface StoreBarcodeRepository {

    /**
     * Fetch a store product by barcode
     *
     * @param barcode barcode from the barcode scanner
     * @return Result with Success on success, Error on failure
     */
    suspend fun getBarcode(barcode: String): Result<StoreBarcode>
}
