/*
 * Builds the customer repository by calling the provider functions of NetworkModule,
 * RemoteDataSourceModule and RepositoryModule by hand, in the order their arguments depend on one
 * another. An account is registered first with a bare HTTP call. A single customer data store is
 * then passed to the interceptors, the token authenticator and the repository, so the token
 * written at sign-in is the one later requests carry. The settings proxy answers only the keys it
 * is given, so a provider that asks for anything else fails the test.
 */
package com.vallario.data.di

import com.google.gson.Gson
import com.jd.vallario.server.ShopServer
import com.vallario.data.repositories.customer.ShopServerStore
import com.vallario.domain.common.FirebaseLogger
import com.vallario.domain.common.Result
import com.vallario.domain.entities.auth.Credentials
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

/**
 * The data modules joined as the component joins them: the customer repository of RepositoryModule,
 * on RemoteDataSourceModule's sources and NetworkModule's two clients with their interceptors, signs
 * a customer in at the stand-in server and fetches the customer with the bearer token it keeps.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {

    @Test
    fun theModulesCustomerRepositorySignsInAndFetchesTheCustomer() = runBlocking {
        // The server has to be running before the registration call and before any provider's
        // client reaches it.
        ShopServer.start()
        // A plain client without the app's interceptors registers the account that doLogin later
        // signs in to; the response is closed unread.
        OkHttpClient().newCall(
            Request.Builder().url("https://prod.commerce.example/stores/gb/customers?channel=android-app-phone")
                .post("{\"email\":\"grace@example.com\",\"password\":\"secret-2\",\"firstName\":\"Grace\"}".toRequestBody("application/json".toMediaType()))
                .build()
        ).execute().close()

        // Besides the store and channel answers that fasciaConfig always adds,
        // getOauth2storeCredential answers null and API logging is off.
        val fascia = ShopServerStore.fasciaConfig(mapOf(
            "getBaseUrl" to "https://prod.commerce.example/",
            "getApiKey" to "test-api-key",
            "getUserAgent" to "vallario-test",
            "getCredentials" to Credentials("test-id", "test-key"),
            "getOauth2storeCredential" to null,
            "isApiLoggingEnabled" to false
        ))
        val online = ShopServerStore.online
        // Drops every message; it only gives the logging interceptor a logger to call.
        val firebaseLogger = object : FirebaseLogger {
            override fun log(message: String) {}
        }
        val gson = Gson()
        // One store for the whole graph: the access token interceptors on both clients, the token
        // authenticator and the repository all go through it for the token.
        val customerDataStore = RemoteDataSourceModule.provideCustomerDataStoreDefault(RuntimeEnvironment.getApplication())

        // The auth client has no token authenticator. The authenticator needs
        // customerAuthDataSource, which is built on this client, so this client has to come first.
        val customerAuthClient = NetworkModule.provideCustomerAuthOkHttp(
            NetworkModule.provideHttpLoggingInterceptor(fascia),
            NetworkModule.provideCommerceAuthInterceptor(fascia),
            NetworkModule.provideHawInterceptor(fascia),
            NetworkModule.provideAccessTokenInterceptor(customerDataStore),
            NetworkModule.provideFirebaseLoggerInterceptor(firebaseLogger)
        )
        val customerAuthService = NetworkModule.provideCustomerAuthService(
            NetworkModule.provideCustomerAuthRetrofit(customerAuthClient, fascia, gson)
        )
        val customerAuthDataSource = RemoteDataSourceModule.provideCustomerAuthDataSource(fascia, online, customerAuthService)
        // Unlike the auth client, this one adds the token authenticator, which is given the
        // settings, the customer store and the auth data source.
        val nonAuthClient = NetworkModule.provideNonAuthOkHttp(
            NetworkModule.provideHttpLoggingInterceptor(fascia),
            NetworkModule.provideCommerceAuthInterceptor(fascia),
            NetworkModule.provideHawInterceptor(fascia),
            NetworkModule.provideAccessTokenInterceptor(customerDataStore),
            NetworkModule.providesTokenAuthenticator(fascia, customerDataStore, customerAuthDataSource),
            NetworkModule.provideFirebaseLoggerInterceptor(firebaseLogger)
        )
        val customerService = NetworkModule.provideCustomerService(NetworkModule.provideNonAuthRetrofit(nonAuthClient, gson, fascia))
        val customerRepository = RepositoryModule.provideCustomerRepository(
            RemoteDataSourceModule.provideCustomerDataSourceDefault(customerService, online, fascia),
            customerDataStore,
            customerAuthDataSource,
            CoroutineScope(Dispatchers.IO)
        )

        val result = customerRepository.doLogin("grace@example.com", "secret-2", System.currentTimeMillis())

        // The message carries the failed Result, so a refusal shows its cause.
        assertTrue("sign-in failed: $result", result is Result.Success)
        assertEquals("grace@example.com", (result as Result.Success).data.email)
    }
}
