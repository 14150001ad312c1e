package xr

import android.os.Looper
import androidx.activity.ComponentActivity
import com.jd.vallario.server.ShopServer
import com.vallario.data.api.services.CustomerAuthService
import com.vallario.data.api.services.CustomerService
import com.vallario.data.common.NetworkStatus
import com.vallario.data.repositories.customer.CustomerAuthDataSourceDefault
import com.vallario.data.repositories.customer.CustomerDataSourceDefault
import com.vallario.data.repositories.customer.CustomerDataStoreDefault
import com.vallario.data.repositories.customer.CustomerRepositoryDefault
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.NewsLetterSubscriptionBody
import com.vallario.domain.exception.customer.AlreadySubscribedToNewsLetter
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import po.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/**
 * The newsletter screen's signup, through the callback-style session: the stand-in shop server
 * takes the address, and an address already subscribed is answered with 409.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerSessionAdapterTest {

    private fun signUp(customerRepository: CustomerRepository): Any? {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var answer: Any? = null
        customerSession(customerRepository).execute(activity, ActivityHelper(activity), NewsLetterSubscriptionBody("ada@example.com"),
            object : Callback<Boolean> {
                override fun onSuccess(response: Boolean) { answer = response }
                override fun onError(errorCode: Int) { answer = errorCode }
            })
        val deadline = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return answer
    }

    @Test
    fun signupAtTheShopServerAnswersSuccess() {
        ShopServer.start()
        val fasciaConfigRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FasciaConfigRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "getStoreName" -> "gb"
                "getChannelName" -> "android-app-phone"
                else -> throw UnsupportedOperationException(method.name)
            }
        } as FasciaConfigRepository
        val online = object : NetworkStatus {
            override fun isOnline() = true
        }
        val retrofit = Retrofit.Builder().baseUrl("https://prod.commerce.example/").client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val customerRepository = CustomerRepositoryDefault(
            CustomerDataSourceDefault(retrofit.create(CustomerService::class.java), online, fasciaConfigRepository, Dispatchers.IO),
            CustomerAuthDataSourceDefault(online, fasciaConfigRepository, retrofit.create(CustomerAuthService::class.java), Dispatchers.IO),
            CustomerDataStoreDefault(RuntimeEnvironment.getApplication()),
            CoroutineScope(Dispatchers.IO)
        )

        assertEquals(true, signUp(customerRepository))
    }

    @Test
    fun anAddressAlreadySubscribedAnswers409() {
        val customerRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CustomerRepository::class.java)) { _, method, _ ->
            if (method.name == "subscribeToNewsLetter") Result.Error(AlreadySubscribedToNewsLetter())
            else throw UnsupportedOperationException(method.name)
        } as CustomerRepository

        assertEquals(409, signUp(customerRepository))
    }
}
