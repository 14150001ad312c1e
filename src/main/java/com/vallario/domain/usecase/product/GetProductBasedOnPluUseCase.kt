/*
 * Declares a lookup that maps a PLU string to a nullable product.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.product.Product

interface GetProductBasedOnPluUseCase {
    operator fun invoke(plu: String): Product?
}
