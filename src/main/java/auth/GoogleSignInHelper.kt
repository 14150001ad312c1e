package auth

import android.content.Context
import basket.BasketRepository
import com.jd.vallario.R
import com.jd.vallario.ui.checkout.Checkout
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.DeliverySlot
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.exception.cart.NoCartFound
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.usecase.cart.SetCustomerToCartUseCase
import com.vallario.domain.usecase.customer.SaveCustomerUsingGooglePayUseCaseDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.ErrorMessages

/**
 * Saves the customer of a Google Pay payment for the older [Checkout]: builds or extends the
 * customer from the payment data as the newer checkout does (SaveCustomerUsingGooglePayUseCase,
 * with the app's country lists) and hands the saved customer and the cart back to the checkout,
 * which attaches the customer to the cart itself; a failure answers the checkout's customerError.
 */
class GoogleSignInHelper private constructor(
    private val customerRepository: CustomerRepository,
    private val basketRepository: BasketRepository,
) {
    fun saveCustomer(context: Context, checkout: Checkout, paymentData: String) {
        val countryNames = context.resources.getStringArray(R.array.country_names)
        val countryCodes = context.resources.getStringArray(R.array.country_codes).toList()
        // The checkout sets the customer on the cart (customerUpdateRequestComplete), so the use
        // case's cart step only hands the cart on.
        val handOn = object : SetCustomerToCartUseCase {
            override suspend fun invoke(customer: Customer, slot: DeliverySlot?): Result<Cart> =
                basketRepository.peekCart?.let { Result.Success(it) } ?: Result.Error(NoCartFound())
        }
        CoroutineScope(Dispatchers.Main).launch {
            when (val result = SaveCustomerUsingGooglePayUseCaseDefault(customerRepository, handOn)
                .invoke(paymentData, countryCodes, countryNames)) {
                is Result.Success -> checkout.customerUpdateRequestComplete(context, result.data, basketRepository.peekCart)
                is Result.Error -> checkout.customerError(ErrorMessages.codeOf(result.throwable))
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(customerRepository: CustomerRepository, basketRepository: BasketRepository) =
            GoogleSignInHelper(customerRepository, basketRepository)
    }
}
