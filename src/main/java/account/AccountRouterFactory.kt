package account

import android.content.Context
import com.vallario.domain.repositories.CustomerRepository

/**
 * Finds where the account screen opens for the signed-in customer: the customer's id, which the
 * account screen is opened with (null when nobody is signed in).
 */
class AccountRouterFactory private constructor(private val customerRepository: CustomerRepository) {

    fun route(context: Context): String? = customerRepository.getCustomerId()

    companion object {
        @JvmStatic
        fun create(customerRepository: CustomerRepository) = AccountRouterFactory(customerRepository)
    }
}
