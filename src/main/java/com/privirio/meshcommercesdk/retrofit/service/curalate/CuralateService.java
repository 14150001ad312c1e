/*
 * Declares a Retrofit 2 endpoint that fetches media for one data source as ProductPhotos, with the
 * version and data source id in the path and caller-supplied query options.
 */
package com.privirio.meshcommercesdk.retrofit.service.curalate;

import core.data.api.json.model.curalate.ProductPhotos;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Curalate retrofit 2 service
 */
public interface CuralateService {

    /**
     * The leading slash resolves from the base URL's host root, so any path on the base URL is
     * dropped; option keys and values must already be URL-encoded, since Retrofit won't escape
     * them.
     */
    @GET("/{version}/media/{datasource_id}")
    Call<ProductPhotos> getCuralateMedia(@Path("version") String version,
                                      @Path("datasource_id") String dataSourceId,
                                      @QueryMap(encoded=true) Map<String, String> options);
}
