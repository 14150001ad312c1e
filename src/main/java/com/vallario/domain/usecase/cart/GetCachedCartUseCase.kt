/*
 * Declares a synchronous read of the current cart, which may be null.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.entities.cart.Cart

interface GetCachedCartUseCase {
    operator fun invoke(): Cart?
}
