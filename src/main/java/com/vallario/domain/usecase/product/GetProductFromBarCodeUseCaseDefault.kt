/*
 * Resolves a barcode to a product by handing the string unchanged to the repository's barcode
 * lookup and returning its Result.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import com.vallario.domain.repositories.ProductRepository
import kotlinx.coroutines.coroutineScope

class GetProductFromBarCodeUseCaseDefault(
    private val productRepository: ProductRepository
) : GetProductFromBarCodeUseCase {
    override suspend fun invoke(barcode: String): Result<Product> =
        coroutineScope {
            // Any failure comes back inside the repository's Result; this class adds no error
            // handling of its own.
            productRepository.getBarcode(barcode)
        }
}
