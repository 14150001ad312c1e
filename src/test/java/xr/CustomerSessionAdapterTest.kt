package xr

import android.os.Looper
import androidx.activity.ComponentActivity
import com.vallario.data.repositories.customer.ShopServerCustomerRepository
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.NewsLetterSubscriptionBody
import com.vallario.domain.exception.customer.AlreadySubscribedToNewsLetter
import com.vallario.domain.repositories.CustomerRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import po.Callback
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
        assertEquals(true, signUp(ShopServerCustomerRepository().repository))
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
