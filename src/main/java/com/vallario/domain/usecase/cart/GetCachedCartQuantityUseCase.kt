/*
 * Declares a synchronous, non-suspending read of a cart quantity as an Int.
 */
package com.vallario.domain.usecase.cart

interface GetCachedCartQuantityUseCase {
    operator fun invoke(): Int
}
