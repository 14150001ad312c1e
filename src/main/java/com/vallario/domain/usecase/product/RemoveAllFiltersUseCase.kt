/*
 * Contract for clearing every product filter in one call.
 */
package com.vallario.domain.usecase.product

interface RemoveAllFiltersUseCase {
    operator fun invoke()
}
