/*
 * Drives PaymentServiceDataSourceDefault.prePaymentCheck against a client that never reaches a
 * network, and checks which exception each refusal becomes. Every request gets the same HTTP 409
 * answer, so only the error body differs between the cases. The 422 case shows that the mapping
 * reads ErrorCode from the body rather than the HTTP status.
 */
package com.vallario.data.repositories.payment

import com.vallario.data.api.services.PaymentServices
import com.vallario.data.repositories.customer.ShopServerStore
import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.prepaymentcheck.Cart
import com.vallario.domain.entities.payment.prepaymentcheck.PrePaymentPayload
import com.vallario.domain.exception.payment.InSufficientFundsException
import com.vallario.domain.exception.payment.PaymentException
import com.vallario.domain.exception.payment.Stock2Exception
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A refused payment service call is told apart by the error body's ErrorCode and InternalCode, or
 * for a 422 by the errorCode of its raw provider response; anything else is a plain payment error.
 */
class PaymentServiceDataSourceDefaultTest {

    /**
     * The interceptor answers every call itself with status 409 and the given body, so the base
     * URL is never contacted.
     */
    private fun prePaymentCheckAnswering(errorBody: String): Result<*> = runBlocking {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(409).message("refused")
                .body(errorBody.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val services = Retrofit.Builder().baseUrl("https://payments.example/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(PaymentServices::class.java)
        PaymentServiceDataSourceDefault(ShopServerStore.online, ShopServerStore.fasciaConfig(), services, Dispatchers.IO)
            .prePaymentCheck("https://payments.example/payments", "card", PrePaymentPayload(Cart("cart-1")))
    }

    @Test
    fun refusalsMapToTheirPaymentExceptions() {
        // ErrorCode 409 together with InternalCode STOCK_2 is expected to become Stock2Exception.
        val stock = prePaymentCheckAnswering("{\"ErrorCode\":\"409\",\"InternalCode\":\"STOCK_2\"}")
        assertTrue("$stock", (stock as Result.Error).throwable is Stock2Exception)

        // rawResponse is a JSON string inside the JSON body, so it is escaped twice. Its errorCode
        // has spaces around the value and still maps to InSufficientFundsException.
        val funds = prePaymentCheckAnswering("{\"ErrorCode\":\"422\",\"rawResponse\":\"{\\\"errorCode\\\":\\\" 12 \\\"}\"}")
        assertTrue("$funds", (funds as Result.Error).throwable is InSufficientFundsException)

        val other = prePaymentCheckAnswering("{\"ErrorCode\":\"500\"}")
        // Compares exact classes, so a subclass of PaymentException would fail here.
        assertTrue("$other", (other as Result.Error).throwable::class == PaymentException::class)
    }
}
