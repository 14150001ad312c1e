/*
 * Contract for resetting the product filters, taking no input.
 */
package com.vallario.domain.usecase.product

interface ResetFiltersUseCase {
    operator fun invoke()
}
