/*
 * Fetches store barcode details by passing the barcode straight to the store barcode repository
 * and returning its result with no validation or mapping.
 */
package com.vallario.domain.usecase.barcode

import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.instorebarcode.StoreBarcode
import com.vallario.domain.repositories.StoreBarcodeRepository

class GetBarcodeUseCaseDefault(private val storeBarcodeRepository: StoreBarcodeRepository): GetBarcodeUseCase {
    override suspend operator fun invoke(barcode: String): Result<StoreBarcode> {
        return storeBarcodeRepository.getBarcode(barcode)
    }
}
