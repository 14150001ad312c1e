package com.vallario.data.api.interceptors

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Requests are sent through HawkInterceptor, with a recorder behind it that captures the signed
 * request and answers 200 without any network. The test then recomputes the MAC on its own, from
 * the header's ts and nonce, to check the signature.
 */
class HawkInterceptorTest {

    /**
     * This returns the request as it left HawkInterceptor. sent!! fails if the chain never reached
     * the recorder.
     */
    private fun send(request: Request): Request {
        var sent: Request? = null
        OkHttpClient.Builder()
            .addInterceptor(HawkInterceptor("app-id", "secret-key", "store-credential"))
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body("".toResponseBody()).build()
            }
            .build().newCall(request).execute().close()
        return sent!!
    }

    @Test
    fun signsEachRequestWithAHawkMacOverItsMethodPathHostAndPort() {
        val header = send(Request.Builder().url("https://shop.example/stores/jd/carts/B1?channel=app").build())
            .header("X-Request-Auth")!!
        // The regex collects each key="value" pair in the header, such as id, ts, nonce and mac,
        // into a map.
        val fields = Regex("(\\w+)=\"([^\"]*)\"").findAll(header).associate { it.groupValues[1] to it.groupValues[2] }
        assertTrue(header.startsWith("Hawk "))
        assertEquals("app-id", fields["id"])
        // The Hawk 1 header string is built one line per field: ts, nonce, method, then path with
        // query, host, and port 443 (the https default). The payload hash and ext lines are empty,
        // and every line ends with a newline.
        val normalized = "hawk.1.header\n${fields["ts"]}\n${fields["nonce"]}\nGET\n" +
            "/stores/jd/carts/B1?channel=app\nshop.example\n443\n\n\n"
        // The MAC is HMAC-SHA256 keyed with the secret, and its Base64 encoding must equal the
        // header's mac.
        val hmac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("secret-key".toByteArray(), "HmacSHA256")) }
        assertEquals(Base64.getEncoder().encodeToString(hmac.doFinal(normalized.toByteArray())), fields["mac"])
    }

    @Test
    fun leavesARequestThatTheAuthenticatorAlreadySignedAsItIs() {
        // A request that already carries X-Request-Auth is passed through unchanged.
        val sent = send(
            Request.Builder().url("https://shop.example/stores/jd/customers/C1")
                .header("X-Request-Auth", "Hawk id=\"retry\"").build()
        )
        assertEquals("Hawk id=\"retry\"", sent.header("X-Request-Auth"))
    }
}
