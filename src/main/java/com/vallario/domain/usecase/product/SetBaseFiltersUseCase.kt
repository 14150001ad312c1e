/*
 * Contract for setting the base filters from an initial filter list.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.product.ProductFilter

interface SetBaseFiltersUseCase {
    operator fun invoke(initialFilters: List<ProductFilter>)
}
