package com.privirio.meshcommercesdk.retrofit.service.rendavo;

import dr.m_2;
import dr.n_2;
import dr.o_2;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RendavoService {

    /**
     * Requests text/plain, yet the response is still converted into o_2.
     */
    @Headers("Accept: text/plain")
    @POST
    Call<o_2> getDecisionRequest(@Url String uri, @Body m_2 request);

    @Headers("Content-Type:application/json")
    @POST
    Call<o_2> sendRendavoEvent(@Url String uri, @Body n_2 event);
}
