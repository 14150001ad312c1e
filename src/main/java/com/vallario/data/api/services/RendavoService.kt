/*
 * Posts to endpoints whose URL the caller supplies on each call: one asks for a decision and one
 * sends an event, and both decode a RendavoResponse. Neither call depends on a relative path from
 * the base URL.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.rendavo.RendavoRequest
import com.vallario.domain.entities.rendavo.RendavoRequestPayload
import com.vallario.domain.entities.rendavo.RendavoResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface RendavoService {
    /**
     * This asks for text/plain, yet the body is still run through the converter into
     * RendavoResponse.
     */
    @Headers("Accept: text/plain")
    @POST
    suspend fun getDecisionRequest(
        @Url url: String,
        @Body request: RendavoRequest,
    ): Response<RendavoResponse>

    /**
     * The explicit header sends the payload as application/json. An absolute url argument replaces
     * the base URL entirely, while a relative one is resolved against the base URL.
     */
    @Headers("Content-Type:application/json")
    @POST
    suspend fun sendRendavoEvent(
        @Url url: String,
        @Body payload: RendavoRequestPayload,
    ): Response<RendavoResponse>

}
