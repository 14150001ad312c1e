/*
 * Resolves a barcode by passing its value unchanged to the barcode repository inside
 * coroutineScope and returning the repository's Result as is.
 */
package com.vallario.domain.usecase.instore

import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.instorebarcode.StoreBarcode
import com.vallario.domain.repositories.StoreBarcodeRepository
import kotlinx.coroutines.coroutineScope

class GetStoreBarCodeUseCaseDefault(
    private val storeBarcodeRepository: StoreBarcodeRepository,
) : GetStoreBarCodeUseCase {
    /**
     * A blank or unknown value is not validated here; the repository alone decides the outcome.
     */
    override suspend operator fun invoke(barcodeValue: String): Result<StoreBarcode> =
        coroutineScope { storeBarcodeRepository.getBarcode(barcodeValue) }
}
