/*
 * Contract for reading the selected facet filter at a given index, or null.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.productlist.Facet

interface GetSelectedFacetFilterUseCase {
    operator fun invoke(index: Int): Facet?
}
