/*
 * Contract for getting a cart that may be served from a cache, yielding null instead of an error.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.entities.cart.Cart

interface GetRemoteCachedCartUseCase {

    suspend operator fun invoke(): Cart?
}
