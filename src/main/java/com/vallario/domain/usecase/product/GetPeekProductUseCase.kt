/*
 * Declares a synchronous lookup of the peek product, or null.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.product.Product

interface GetPeekProductUseCase {
    operator fun invoke(): Product?
}
