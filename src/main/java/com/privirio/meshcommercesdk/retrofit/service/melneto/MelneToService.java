/*
 * Declares Retrofit calls that report shopping activity (product, category and basket visits, plus
 * completed orders) as POST requests with an event body. Each method only builds a Call: nothing
 * is sent until the caller executes or enqueues it, and the key string is URL-encoded into the
 * path.
 */
package com.privirio.meshcommercesdk.retrofit.service.melneto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import com.vallario.domain.entities.melneto.BasketVisit;
import com.vallario.domain.entities.melneto.CategoryVisit;
import com.vallario.domain.entities.melneto.OrderConversion;
import com.vallario.domain.entities.melneto.ProductVisit;
import com.vallario.domain.entities.melneto.MelneToResponse;

/**
 * Every event is posted under the same key path segment, and all four calls share the
 * MelneToResponse response type.
 */
public interface MelneToService {

    /**
     * Paths start with a slash, so Retrofit resolves them from the host root and drops any path on
     * the configured base URL.
     */
    @POST("/api/v2/key/{key}/product/visit")
    Call<MelneToResponse> createProductVisit(@Path(value = "key") String key, @Body ProductVisit body);

    @POST("/api/v2/key/{key}/conversion/order")
    Call<MelneToResponse> createOrderConversion(@Path(value = "key") String key, @Body OrderConversion body);

    @POST("/api/v2/key/{key}/basket/visit")
    Call<MelneToResponse> createBasketVisit(@Path(value = "key") String key, @Body BasketVisit body);

    @POST("/api/v2/key/{key}/category/visit")
    Call<MelneToResponse> createCategoryVisit(@Path(value = "key") String key, @Body CategoryVisit body);
}
