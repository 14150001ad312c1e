/*
 * Contract for a non-suspending cart reset that returns nothing.
 */
package com.vallario.domain.usecase.cart

interface ResetCartUseCase {

    operator fun invoke()
}
