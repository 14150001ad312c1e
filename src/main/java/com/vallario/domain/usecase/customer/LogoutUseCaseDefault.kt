/*
 * Signs the customer out and resets customer, country and local wishlist state on every call. Cart
 * and payment data are handled only under a condition.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CountriesRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.PaymentRepository
import com.vallario.domain.repositories.WishListRepository

class LogoutUseCaseDefault(
    private val customerRepository: CustomerRepository,
    private val countriesRepository: CountriesRepository,
    private val cartRepository: CartRepository,
    private val paymentRepository: PaymentRepository,
    private val wishListRepository: WishListRepository
) : LogoutUseCase {
    override fun invoke() {
        customerRepository.logoutAndReset()
        countriesRepository.reset()
        wishListRepository.clearLocalWishlists()
        // Resetting the cart and clearing payment details both depend on a cart id existing. When
        // the id is null, neither repository is touched.
        if (cartRepository.getCartId() != null) {
            cartRepository.reset()
            paymentRepository.clearPaymentDetails()
        }
    }
}
