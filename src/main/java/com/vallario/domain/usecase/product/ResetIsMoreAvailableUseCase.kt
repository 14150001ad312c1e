/*
 * Contract for resetting the more-available state, taking no input.
 */
package com.vallario.domain.usecase.product

interface ResetIsMoreAvailableUseCase {
    operator fun invoke()
}
