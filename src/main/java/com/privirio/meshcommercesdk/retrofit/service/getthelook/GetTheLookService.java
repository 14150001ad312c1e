package com.privirio.meshcommercesdk.retrofit.service.getthelook;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import zq.d_2;
import zq.e_2;

/**
 * Each entry in options becomes a query parameter. A null key or value makes Retrofit throw, and
 * HashMap gives no fixed parameter order.
 */
public interface GetTheLookService {

    @GET("/stores/{storeName}/inspirationcollections/{pageID}")
    Call<d_2> getInspirationCollection(@Path("storeName") String storeName,
                                       @Path("pageID") String pageID,
                                       @QueryMap HashMap<String, String> options);

    @GET("/stores/{storeName}/inspirations/{newID}")
    Call<e_2> getInspiration(@Path("storeName") String storeName,
                                       @Path("newID") String newID,
                                       @QueryMap HashMap<String, String> options);
}
