/*
 * Contract for removing one given product filter; nothing is returned.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.product.ProductFilter

interface RemoveFilterUseCase {
    operator fun invoke(filter: ProductFilter)
}
