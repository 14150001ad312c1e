/*
 * Fetches home content through a suspend-style Retrofit declaration. Here COUNTRY_CODE comes
 * before ENVIRONMENT in the path, the reverse of the fallback URL.
 */
package com.privirio.meshcommercesdk.retrofit.service.home;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface HomeContentService {
    /**
     * Because of the trailing Continuation, Retrofit completes this call with a Response<Object>,
     * so an error status arrives as that Response rather than as an exception. FASCIA is inserted
     * without escaping.
     */
    @GET("getContent/apps/{FASCIA}/{TARGET}/{COUNTRY_CODE}/{ENVIRONMENT}")
    Object getHomeContent(@Path(value = "FASCIA", encoded = true) String fascia,
                          @Path("TARGET") String target,
                          @Path("COUNTRY_CODE") String countryCode,
                          @Path("ENVIRONMENT") String apiStage,
                          Continuation<? super Response<Object>> continuation);
}
