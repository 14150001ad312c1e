package com.vallario.data.api.interceptors

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.vallario.data.api.services.CustomerAuthService
import com.vallario.data.repositories.customer.CustomerAuthDataSourceDefault
import com.vallario.data.repositories.customer.CustomerDataStoreDefault
import com.vallario.data.repositories.customer.ShopServerStore
import com.vallario.domain.entities.auth.Credentials
import com.vallario.domain.entities.customer.AccessToken
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections

/**
 * The refresh flow as NetworkModule wires it: Hawk and access-token interceptors, the
 * TokenAuthenticator, the token endpoint reached through CustomerAuthService, tokens kept by
 * CustomerDataStoreDefault. A small server answers 401 to any token but the one it last issued.
 */
@RunWith(RobolectricTestRunner::class)
class TokenAuthenticatorTest {

    /**
     * Port 0 lets the system pick a free port, which is read back when baseUrl is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The list is synchronized because server threads add to it while the test thread reads it.
     */
    private val customerRequests = Collections.synchronizedList(ArrayList<Map<String, String?>>())
    /**
     * Both tokens are written on server threads and read on others. "none" matches no bearer until
     * a refresh succeeds.
     */
    @Volatile private var validRefreshToken = "R1"
    @Volatile private var issuedAccessToken = "none"

    private val fasciaConfigRepository = ShopServerStore.answering<FasciaConfigRepository>(
        mapOf("getStoreName" to "jd", "getCredentials" to Credentials("app-id", "secret-key"))
    )

    private lateinit var customerDataStore: CustomerDataStoreDefault
    private lateinit var client: OkHttpClient
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        server.createContext("/oauth2/jd/token") { exchange ->
            val form = String(exchange.requestBody.readBytes()).split("&").associate {
                val (key, value) = it.split("=", limit = 2)
                key to URLDecoder.decode(value, "UTF-8")
            }
            // Only a refresh_token grant with the current token succeeds. Because the token then
            // changes to R2, R1 works once at most.
            val (code, body) = if (form["grant_type"] == "refresh_token" && form["refresh_token"] == validRefreshToken) {
                issuedAccessToken = "A2"
                validRefreshToken = "R2"
                200 to Gson().toJson(mapOf("access_token" to "A2", "refresh_token" to "R2", "expires_in" to 3600, "refresh_token_expires_in" to 86400, "customer_id" to "/stores/jd/customers/C1"))
            } else {
                401 to "{\"error\":\"invalid_grant\"}"
            }
            // The bodies are ASCII, so the character count used as the length equals the byte
            // count.
            exchange.sendResponseHeaders(code, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.createContext("/stores/jd/customers/C1") { exchange ->
            val headers = exchange.requestHeaders
            customerRequests.add(mapOf(
                "Authorization" to headers.getFirst("Authorization"),
                "X-Request-Auth" to headers.getFirst("X-Request-Auth"),
                "retry" to headers.getFirst("retry")
            ))
            // Any Authorization other than Bearer with the last issued token gets 401. A1 is never
            // issued, so it is always refused.
            val code = if (headers.getFirst("Authorization") == "Bearer $issuedAccessToken") 200 else 401
            // A length of -1 tells HttpServer that no body follows.
            exchange.sendResponseHeaders(code, -1)
            exchange.close()
        }
        server.start()
        baseUrl = "http://127.0.0.1:${server.address.port}/"

        customerDataStore = CustomerDataStoreDefault(RuntimeEnvironment.getApplication())
        // The stored expiry values are 3600 and 86400, counted from the current time.
        customerDataStore.saveAccessToken(AccessToken().apply {
            accessToken = "A1"
            refreshToken = "R1"
            accessTokenExpiryTime = 3600
            refreshTokenExpiryTime = 86400
            customerID = "/stores/jd/customers/C1"
        }, System.currentTimeMillis())

        val customerAuthService = Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(CustomerAuthService::class.java)
        val customerAuthDataSource =
            CustomerAuthDataSourceDefault(ShopServerStore.online, fasciaConfigRepository, customerAuthService, Dispatchers.IO)
        // Hawk signs before the access token is added. The authenticator handles any 401, and
        // OkHttp runs the interceptors again on its retry.
        client = OkHttpClient.Builder()
            .addInterceptor(HawkInterceptor("app-id", "secret-key", null))
            .addInterceptor(AccessTokenAuthInterceptor(customerDataStore))
            .authenticator(TokenAuthenticator(fasciaConfigRepository, customerDataStore, customerAuthDataSource))
            .build()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * This returns the final status after any retry by the authenticator, and use closes the
     * response.
     */
    private fun getCustomer(): Int =
        client.newCall(Request.Builder().url(baseUrl + "stores/jd/customers/C1").build()).execute().use { it.code }

    @Test
    fun anExpiredTokenIsRefreshedOnceAndTheRequestSentAgainSignedWithTheNewOne() {
        assertEquals(200, getCustomer())

        // Exactly two customer requests are made: the original with A1, then a single retry with
        // A2.
        assertEquals(2, customerRequests.size)
        assertEquals("Bearer A1", customerRequests[0]["Authorization"])
        assertEquals("Bearer A2", customerRequests[1]["Authorization"])
        // The retry carries a "retry" header set to "false".
        assertEquals("false", customerRequests[1]["retry"])
        // The retried request is signed again by HawkInterceptor with the app id.
        assertTrue(customerRequests[1]["X-Request-Auth"]!!.startsWith("Hawk id=\"app-id\""))
        // The store now holds the rotated tokens A2 and R2.
        assertEquals("A2", customerDataStore.getAccessToken())
        assertEquals("R2", customerDataStore.getRefreshToken())
    }

    @Test
    fun aRefusedRefreshEndsTheSessionAndHandsBackThe401() {
        // The stored R1 no longer matches, so the refresh is refused with 401.
        validRefreshToken = "another"

        assertEquals(401, getCustomer())

        // Only the first customer request is made, with no retry, and the caller receives the 401.
        assertEquals(1, customerRequests.size)
        // After the refused refresh, both stored tokens are cleared, which ends the session.
        assertNull(customerDataStore.getAccessToken())
        assertNull(customerDataStore.getRefreshToken())
    }
}
