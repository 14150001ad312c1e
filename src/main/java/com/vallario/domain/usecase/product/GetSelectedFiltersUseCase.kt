/*
 * Contract for reading the list of currently selected product filters, which is never null.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.product.ProductFilter

interface GetSelectedFiltersUseCase {
    operator fun invoke(): List<ProductFilter>
}
