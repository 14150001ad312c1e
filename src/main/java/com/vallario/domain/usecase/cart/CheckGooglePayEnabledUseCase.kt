/*
 * Declares a synchronous query for whether Google Pay is enabled.
 */
package com.vallario.domain.usecase.cart

interface CheckGooglePayEnabledUseCase {
    operator fun invoke() : Boolean
}
