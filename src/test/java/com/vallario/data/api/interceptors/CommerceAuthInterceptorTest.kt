package com.vallario.data.api.interceptors

import com.vallario.domain.repositories.FasciaConfigRepository
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class CommerceAuthInterceptorTest {

    private val fasciaConfigRepository = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(FasciaConfigRepository::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getApiKey" -> "store-api-key"
            "getUserAgent" -> "Vallario/1.0 (jd; android-app-phone)"
            else -> throw UnsupportedOperationException(method.name)
        }
    } as FasciaConfigRepository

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
        repeat(2) { client.newCall(Request.Builder().url("https://shop.example/stores/jd/navigation").build()).execute().close() }

        assertEquals("store-api-key", sent[0].header("X-API-Key"))
        assertEquals("Vallario/1.0 (jd; android-app-phone)", sent[0].header("User-Agent"))
        assertEquals(CommerceAuthInterceptor.TRACE_ID, sent[0].header("X-Trace-Id"))
        assertEquals(sent[0].header("X-Trace-Id"), sent[1].header("X-Trace-Id"))
    }
}
