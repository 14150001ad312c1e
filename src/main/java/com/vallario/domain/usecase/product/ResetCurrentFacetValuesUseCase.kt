/*
 * Contract for resetting facet values; the facet argument may be null.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.productlist.Facet

interface ResetCurrentFacetValuesUseCase {
    operator fun invoke(facet: Facet?)
}
