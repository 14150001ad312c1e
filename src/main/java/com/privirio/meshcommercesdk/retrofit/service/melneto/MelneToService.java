package com.privirio.meshcommercesdk.retrofit.service.melneto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ur.b_2;
import ur.c_2;
import ur.h_2;
import ur.j_2;
import ur.m_2;

/**
 * Every event is posted under the same key path segment, and all four calls share the m_2 response
 * type.
 */
public interface MelneToService {

    @POST("/api/v2/key/{key}/product/visit")
    Call<m_2> createProductVisit(@Path(value = "key") String key, @Body j_2 body);

    @POST("/api/v2/key/{key}/conversion/order")
    Call<m_2> createOrderConversion(@Path(value = "key") String key, @Body h_2 body);

    @POST("/api/v2/key/{key}/basket/visit")
    Call<m_2> createBasketVisit(@Path(value = "key") String key, @Body b_2 body);

    @POST("/api/v2/key/{key}/category/visit")
    Call<m_2> createCategoryVisit(@Path(value = "key") String key, @Body c_2 body);
}
