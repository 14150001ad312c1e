package account

import android.content.Context
import callbacks.Callback
import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.NewsLetterSubscriptionBody
import com.vallario.domain.exception.customer.AlreadySubscribedToNewsLetter
import com.vallario.domain.repositories.CustomerRepository

/**
 * The callback-style customer session of the older screens, a thin adapter over the domain
 * [CustomerRepository], which does the work (and which it is, by delegation).
 */
class CustomerSessionAdapter(private val customerRepository: CustomerRepository) : CustomerRepository by customerRepository {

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

    /** The signed-in customer's addresses, a list that the caller may add to. */
    fun getAddresses(): MutableList<Address> = customerRepository.peekCustomer()?.addresses?.toMutableList() ?: mutableListOf()

    fun getFirstName(): String? = customerRepository.peekCustomer()?.firstName

    fun getLastName(): String? = customerRepository.peekCustomer()?.lastName

    /** A guest whose customer record the server already holds needs no account made first. */
    fun canSkipAccountCreation(customer: Customer?): Boolean = customer?.ID != null

    /** Keeps [customer] as the session's customer, without a request. */
    fun setCustomerLocal(customer: Customer) = customerRepository.setCustomer(customer)

    /** Adds [address] to the session customer's addresses, without a request. */
    fun saveAddressLocally(context: Context, address: Address) {
        val customer = customerRepository.peekCustomer() ?: return
        customer.addresses = getAddresses().apply { add(address) }
        customerRepository.setCustomer(customer)
    }

    fun createAccount(networkStatus: NetworkStatus, context: Context, customer: Customer, callback: Callback<Customer>) =
        answer(callback) { customerRepository.createCustomer(customer) }

    fun updateCustomer(context: Context, customer: Customer, callback: Callback<Customer>, networkStatus: NetworkStatus) =
        answer(callback) { customerRepository.updateCustomerDetails(customer) }

    fun updateAddress(context: Context, addresses: List<Address>, callback: Callback<Customer>, networkStatus: NetworkStatus) =
        answer(callback) { customerRepository.updateAddresses(addresses) }

    companion object {
        const val ERROR_CODE_CONFLICT = 409
        const val ERROR_CODE_FAILED = 0
    }
}

fun customerSession(customerRepository: CustomerRepository) = CustomerSessionAdapter(customerRepository)
