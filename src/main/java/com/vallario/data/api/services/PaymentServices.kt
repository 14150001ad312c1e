/*
 * Declares payment calls whose full address the caller passes in on each call instead of building
 * it from a path template. With @Url, an absolute URL replaces the Retrofit base URL and a
 * relative one is resolved against it, so one interface can reach different hosts. Every method is
 * a POST that adds a channel query to that URL, sends a JSON body and returns a Retrofit Response.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.payment.PaymentMethodsPayload
import com.vallario.domain.entities.payment.initpayment.InitPaymentPayload
import com.vallario.domain.entities.payment.paymentmethods.PaymentMethodsResponse
import com.vallario.domain.entities.payment.paymentresult.CardPaymentResult
import com.vallario.domain.entities.payment.paymentresult.PaymentRequestPayload
import com.vallario.domain.entities.payment.paymentresult.PaymentUpdatePayload
import com.vallario.domain.entities.payment.prepaymentcheck.PrePaymentPayload
import com.vallario.domain.entities.payment.prepaymentcheck.PrePaymentResponse
import com.vallario.domain.entities.payment.response.PaymentResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface PaymentServices {

    @POST
    suspend fun initPaymentMethod(
        @Url url: String,
        @Query("channel") channel: String,
        @Body initPaymentData: InitPaymentPayload,
    ): Response<PaymentResponse>

    @POST
    suspend fun prePaymentCheck(
        @Url url: String,
        @Query("channel") channel: String,
        @Body body: PrePaymentPayload?
    ): Response<PrePaymentResponse>

    @POST
    suspend fun updatePaymentMethod(
        @Url url: String,
        @Query("channel") channel: String,
        @Body paymentUpdateData: PaymentUpdatePayload,
    ): Response<PaymentResponse>

    @POST
    suspend fun cardPaymentResult(
        @Url url: String,
        @Query("channel") channel: String,
        @Body paymentUpdateData: PaymentRequestPayload,
    ): Response<CardPaymentResult>

    @POST
    suspend fun getAvailableMethodsForCart(
        @Url url: String,
        @Query("channel") channel: String,
        @Body availableMethodsData: PaymentMethodsPayload,
    ): Response<PaymentMethodsResponse>
}
