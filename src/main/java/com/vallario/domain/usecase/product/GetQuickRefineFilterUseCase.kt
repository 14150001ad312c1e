/*
 * Contract for reading the product list's quick refine facet, or null.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.productlist.Facet

interface GetQuickRefineFilterUseCase {
    operator fun invoke(): Facet?
}
