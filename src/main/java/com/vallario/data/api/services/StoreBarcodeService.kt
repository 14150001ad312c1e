/*
 * Looks up a triple-sticker barcode by its value on a versioned path, with no store name or
 * channel.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.store.instorebarcode.StoreBarcode

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface StoreBarcodeService {
    @GET("/v2/triplestickerbarcode/{barcode}")
    suspend fun getTripleStickerBarcode(
        @Path("barcode") barCode: String
    ): Response<StoreBarcode>
}
