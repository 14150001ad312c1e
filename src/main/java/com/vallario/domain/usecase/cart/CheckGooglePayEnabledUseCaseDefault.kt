/*
 * Reports Google Pay availability by reading the cart repository's isGooglePayEnabled property on
 * each call, with no local caching.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.repositories.CartRepository

class CheckGooglePayEnabledUseCaseDefault(private val cartRepository: CartRepository) : CheckGooglePayEnabledUseCase {
    override fun invoke(): Boolean = cartRepository.isGooglePayEnabled
}
