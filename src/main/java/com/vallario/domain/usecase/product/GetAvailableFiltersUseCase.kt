/*
 * Declares a lookup of available filter facets as a nullable list.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.productlist.Facet

interface GetAvailableFiltersUseCase {
    operator fun invoke(): List<Facet>?
}
