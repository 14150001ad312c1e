/*
 * Fetches fallback home content from a path built from fascia, target, environment, country code
 * and a file name. It is declared in the form Retrofit runs as a Kotlin suspend call.
 */
package com.privirio.meshcommercesdk.retrofit.service.home;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AmazonHomeContentService {
    /**
     * Path values bind by name, so countryCode fills the segment after apiStage even though it
     * comes first among the parameters. FASCIA is encoded = true, so a value such as a/b spans two
     * segments unescaped.
     */
    @GET("apps/{FASCIA}/{TARGET}/content/{ENVIRONMENT}/{COUNTRY_CODE}/{TARGET_JSON}")
    Object getFallBackHomeContent(@Path(value = "FASCIA", encoded = true) String fascia,
                                 @Path("TARGET") String target,
                                 @Path("COUNTRY_CODE") String countryCode,
                                 @Path("ENVIRONMENT") String apiStage,
                                 @Path("TARGET_JSON") String jsonDir,
                                 Continuation<? super Response<Object>> continuation);
}
