/*
 * Posts to endpoints whose full URL each caller passes through @Url, so the call does not use a
 * path from the interface. Both the decision request and the event send return a RendavoResponse.
 */
package com.privirio.meshcommercesdk.retrofit.service.rendavo;

import com.vallario.domain.entities.rendavo.RendavoRequest;
import com.vallario.domain.entities.rendavo.RendavoRequestPayload;
import com.vallario.domain.entities.rendavo.RendavoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RendavoService {

    /**
     * Requests text/plain, yet the response is still converted into RendavoResponse.
     */
    @Headers("Accept: text/plain")
    @POST
    Call<RendavoResponse> getDecisionRequest(@Url String uri, @Body RendavoRequest request);

    /**
     * Sets the Content-Type header of the event request to JSON, declared here on the method.
     */
    @Headers("Content-Type:application/json")
    @POST
    Call<RendavoResponse> sendRendavoEvent(@Url String uri, @Body RendavoRequestPayload event);
}
