package com.vallario.data.api.interceptors

import com.vallario.data.repositories.customer.ShopServerStore
import com.vallario.domain.repositories.FasciaConfigRepository
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * CommerceAuthInterceptor runs ahead of a recording interceptor. The recorder keeps each request
 * and answers 200 itself, so no network call is made. The headers the interceptor added are then
 * read from the captured requests.
 */
class CommerceAuthInterceptorTest {

    /**
     * This repository supplies the API key and user agent that the interceptor copies into its
     * headers.
     */
    private val fasciaConfigRepository = ShopServerStore.answering<FasciaConfigRepository>(
        mapOf("getApiKey" to "store-api-key", "getUserAgent" to "Vallario/1.0 (jd; android-app-phone)")
    )

    @Test
    fun sendsTheStoresApiKeyUserAgentAndOneTraceIdForTheWholeRun() {
        val sent = ArrayList<Request>()
        val client = OkHttpClient.Builder()
            .addInterceptor(CommerceAuthInterceptor(fasciaConfigRepository))
            .addInterceptor { chain ->
                sent.add(chain.request())
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body("".toResponseBody()).build()
            }
            .build()
        // Two calls are made so that the trace id can be compared between them. Closing each
        // response releases its body.
        repeat(2) { client.newCall(Request.Builder().url("https://shop.example/stores/jd/navigation").build()).execute().close() }

        assertEquals("store-api-key", sent[0].header("X-API-Key"))
        assertEquals("Vallario/1.0 (jd; android-app-phone)", sent[0].header("User-Agent"))
        // The trace id equals the class's TRACE_ID constant.
        assertEquals(CommerceAuthInterceptor.TRACE_ID, sent[0].header("X-Trace-Id"))
        // Both requests carry the same trace id, so it is fixed for the run rather than made per
        // request.
        assertEquals(sent[0].header("X-Trace-Id"), sent[1].header("X-Trace-Id"))
    }
}
