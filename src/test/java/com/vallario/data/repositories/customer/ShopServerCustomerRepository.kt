/*
 * Wires CustomerRepositoryDefault to the shop server by hand for the tests. Construction starts
 * the server, then builds one Retrofit instance that both the customer and the auth services
 * share. Its client signs each request through AccessTokenAuthInterceptor, which reads
 * customerDataStore, the same store the repository writes the token into at sign-in. register
 * posts an account with a plain client, so a test can then sign in through repository.
 */
package com.vallario.data.repositories.customer

import com.jd.vallario.server.ShopServer
import com.vallario.data.api.interceptors.AccessTokenAuthInterceptor
import com.vallario.data.api.services.CustomerAuthService
import com.vallario.data.api.services.CustomerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's customer repository joined to the stand-in shop server (store gb), with the access
 * token interceptor that signs the customer's requests, for the tests of the account jobs.
 */
class ShopServerCustomerRepository {
    /**
     * Public so that tests can read the stored token, or seed cached preferences and cards, before
     * acting.
     */
    val customerDataStore = CustomerDataStoreDefault(RuntimeEnvironment.getApplication())
    val repository: CustomerRepositoryDefault

    init {
        ShopServer.start()
        val fasciaConfigRepository = ShopServerStore.fasciaConfig()
        val online = ShopServerStore.online
        val client = OkHttpClient.Builder().addInterceptor(AccessTokenAuthInterceptor(customerDataStore)).build()
        // Uses the converter's default Gson, with no type adapters registered.
        val retrofit = Retrofit.Builder().baseUrl("https://prod.commerce.example/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
        repository = CustomerRepositoryDefault(
            CustomerDataSourceDefault(retrofit.create(CustomerService::class.java), online, fasciaConfigRepository, Dispatchers.IO),
            CustomerAuthDataSourceDefault(online, fasciaConfigRepository, retrofit.create(CustomerAuthService::class.java), Dispatchers.IO),
            customerDataStore,
            CoroutineScope(Dispatchers.IO)
        )
    }

    /** Registers a customer at the server, as the account form would. */
    fun register(email: String, password: String, firstName: String) {
        // This client has no interceptor, and the response is closed without its status being
        // checked, so a refused registration only shows when sign-in fails.
        OkHttpClient().newCall(
            Request.Builder().url("https://prod.commerce.example/stores/gb/customers?channel=android-app-phone")
                .post("{\"email\":\"$email\",\"password\":\"$password\",\"firstName\":\"$firstName\"}".toRequestBody("application/json".toMediaType()))
                .build()
        ).execute().close()
    }
}
