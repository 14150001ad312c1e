/*
 * Declares a suspend contract that resolves a barcode value into a StoreBarcode Result.
 */
package com.vallario.domain.usecase.instore

import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.instorebarcode.StoreBarcode

interface GetStoreBarCodeUseCase {
    suspend operator fun invoke(barcodeValue: String): Result<StoreBarcode>
}
