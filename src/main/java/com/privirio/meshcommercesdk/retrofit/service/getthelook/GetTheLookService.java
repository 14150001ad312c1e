/*
 * Declares two reads of inspiration content for a store: a collection by page id and a single
 * inspiration by id. Each takes a HashMap of extra query parameters, added to the URL as
 * name=value pairs. Retrofit rejects a null map, a null key or a null value.
 */
package com.privirio.meshcommercesdk.retrofit.service.getthelook;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import com.vallario.domain.entities.getthelook.GetTheLookParent;
import com.vallario.domain.entities.getthelook.Inspiration;

public interface GetTheLookService {

    @GET("/stores/{storeName}/inspirationcollections/{pageID}")
    Call<GetTheLookParent> getInspirationCollection(@Path("storeName") String storeName,
                                       @Path("pageID") String pageID,
                                       @QueryMap HashMap<String, String> options);

    /**
     * Has the same parameter layout as getInspirationCollection, with newID in place of pageID.
     */
    @GET("/stores/{storeName}/inspirations/{newID}")
    Call<Inspiration> getInspiration(@Path("storeName") String storeName,
                                       @Path("newID") String newID,
                                       @QueryMap HashMap<String, String> options);
}
