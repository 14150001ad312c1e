package com.vallario.domain.usecase.barcode

import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.instorebarcode.StoreBarcode

/**
 * Contract for fetching store barcode details for a barcode string.
 */
interface GetBarcodeUseCase {
    suspend operator fun invoke(barcode: String): Result<StoreBarcode>
}
