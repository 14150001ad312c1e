/*
 * Contract for turning a product into a Result holding three arrays: option titles, stock flags
 * and SKUs.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product

interface GetProductSizesUseCase {
    operator fun invoke(product: Product): Result<Triple<Array<String>, Array<Boolean>, Array<String>>>
}
