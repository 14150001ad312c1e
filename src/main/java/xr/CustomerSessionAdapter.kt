package xr

import android.content.Context
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.NewsLetterSubscriptionBody
import com.vallario.domain.exception.customer.AlreadySubscribedToNewsLetter
import com.vallario.domain.repositories.CustomerRepository
import po.Callback

/**
 * The callback-style customer session of the older screens, a thin adapter over the domain
 * [CustomerRepository], which does the work.
 */
class CustomerSessionAdapter(private val customerRepository: CustomerRepository) {

    /** The signed-in customer, when the repository holds one. */
    val details: Customer?
        get() = customerRepository.peekCustomer()

    /**
     * Subscribes the request's email address to the newsletter. An address already subscribed
     * answers [ERROR_CODE_CONFLICT] (HTTP 409), any other failure [ERROR_CODE_FAILED].
     */
    fun execute(context: Context, activityHelper: ActivityHelper, request: NewsLetterSubscriptionBody, callback: Callback<Boolean>) {
        activityHelper.launch {
            when (val result = customerRepository.subscribeToNewsLetter(request)) {
                is Result.Success -> callback.onSuccess(result.data)
                is Result.Error -> callback.onError(
                    if (result.throwable is AlreadySubscribedToNewsLetter) ERROR_CODE_CONFLICT else ERROR_CODE_FAILED
                )
            }
        }
    }

    companion object {
        const val ERROR_CODE_CONFLICT = 409
        const val ERROR_CODE_FAILED = 0
    }
}

fun customerSession(customerRepository: CustomerRepository) = CustomerSessionAdapter(customerRepository)
