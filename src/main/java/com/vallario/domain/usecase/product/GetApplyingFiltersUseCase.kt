/*
 * Declares a lookup that returns a nullable list of ProductFilter entries.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.product.ProductFilter

interface GetApplyingFiltersUseCase {
    operator fun invoke(): List<ProductFilter>?
}
