/*
 * Fetches StoreBarcode data for one triple sticker barcode, which Retrofit URL-encodes into the
 * path.
 */
package com.privirio.meshcommercesdk.retrofit.service.storebarcode;

import com.vallario.domain.entities.store.instorebarcode.StoreBarcode;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface StoreBarcodeService {

    @GET("/v2/triplestickerbarcode/{barcode}")
    Call<StoreBarcode> getTripleStickerBarcode(@Path(value = "barcode") String barcode);
}
