/*
 * Contract for looking up a single product from a barcode string, returned inside a Result.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product

interface GetProductFromBarCodeUseCase {
    suspend operator fun invoke(barcode: String): Result<Product>
}
