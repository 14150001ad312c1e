/*
 * Reads store location data for a named store: one location by its ID or by its client ID, or a
 * list of locations filtered by query map entries. The single-store lookups decode into
 * StoreDetails, and the list calls return untyped Object.
 */
package com.privirio.meshcommercesdk.retrofit.service.storelocator;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import com.vallario.domain.entities.store.StoreDetails;

public interface StoreLocatorService {

    @GET("/stores/{storeName}/storelocations/{storeId}")
    Call<StoreDetails> getStoreDetails(@Path(value = "storeName") String storeName, @Path(value = "storeId") String storeId,
                                        @QueryMap Map<String, String> map);
    @GET("/stores/{storeName}/storelocations")
    Call<Object> getAllStores(@Path(value = "storeName") String storeName, @QueryMap Map<String, String> map);

    /**
     * Uses the same endpoint as getAllStores, but here the map is sent without encoding, so search
     * terms must already be URL-encoded by the caller.
     */
    @GET("/stores/{storeName}/storelocations")
    Call<Object> getSearchStore(@Path(value = "storeName") String storeName, @QueryMap(encoded = true) Map<String, String> map);

    @GET("/stores/{storeName}/storelocations/clientID/{clientID}")
    Call<StoreDetails> getStoreDetailsByClientID(@Path(value = "storeName") String storeName, @Path(value = "clientID") String storeClientId,
                                        @QueryMap Map<String, String> map);
}
