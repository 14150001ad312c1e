package com.commerce.core.data.storebarcode

import callbacks.Callback
import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.store.instorebarcode.StoreBarcode
import com.vallario.domain.repositories.StoreBarcodeRepository as DomainStoreBarcodeRepository

/**
 * The callback-style barcode scan of the older in-store screens, a thin adapter over the domain
 * [DomainStoreBarcodeRepository], which looks the scanned code up (it checks the network itself).
 */
class StoreBarcodeRepository(private val storeBarcodeRepository: DomainStoreBarcodeRepository) {

    fun scanBarcode(barcode: String, networkStatus: NetworkStatus, callback: Callback<StoreBarcode>) =
        answer(callback) { storeBarcodeRepository.getBarcode(barcode) }
}
