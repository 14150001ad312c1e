package com.vallario.data.repositories.customer

import com.jd.vallario.server.ShopServer
import com.vallario.data.api.services.CustomerAuthService
import com.vallario.data.api.services.CustomerService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/**
 * Signing in through the repository against the stand-in shop server: the token from the OAuth2
 * endpoint is kept, and the customer it names is fetched with it.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerRepositoryDefaultTest {

    @Test
    fun signingInKeepsTheTokenAndFetchesTheCustomer() = runBlocking {
        ShopServer.start()
        OkHttpClient().newCall(
            Request.Builder().url("https://prod.commerce.example/stores/gb/customers?channel=android-app-phone")
                .post("{\"email\":\"ada@example.com\",\"password\":\"secret-1\",\"firstName\":\"Ada\"}".toRequestBody("application/json".toMediaType()))
                .build()
        ).execute().close()

        val fasciaConfigRepository = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(FasciaConfigRepository::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getStoreName" -> "gb"
                "getChannelName" -> "android-app-phone"
                else -> throw UnsupportedOperationException(method.name)
            }
        } as FasciaConfigRepository
        val online = object : NetworkStatus {
            override fun isOnline() = true
        }
        val customerDataStore = CustomerDataStoreDefault(RuntimeEnvironment.getApplication())
        val client = OkHttpClient.Builder().addInterceptor(
            com.vallario.data.api.interceptors.AccessTokenAuthInterceptor(customerDataStore)
        ).build()
        val retrofit = Retrofit.Builder().baseUrl("https://prod.commerce.example/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
        val customerRepository = CustomerRepositoryDefault(
            CustomerDataSourceDefault(retrofit.create(CustomerService::class.java), online, fasciaConfigRepository, Dispatchers.IO),
            CustomerAuthDataSourceDefault(online, fasciaConfigRepository, retrofit.create(CustomerAuthService::class.java), Dispatchers.IO),
            customerDataStore,
            CoroutineScope(Dispatchers.IO)
        )

        val result = customerRepository.doLogin("ada@example.com", "secret-1", System.currentTimeMillis())

        assertTrue("sign-in failed: $result", result is Result.Success)
        assertEquals("ada@example.com", (result as Result.Success).data.email)
        assertTrue(customerDataStore.getAccessToken()!!.isNotEmpty())
    }
}
