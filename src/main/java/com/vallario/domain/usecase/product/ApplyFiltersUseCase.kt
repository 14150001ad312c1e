/*
 * Declares a no-argument action that applies product filters.
 */
package com.vallario.domain.usecase.product

interface ApplyFiltersUseCase {
    operator fun invoke()
}
