/*
 * Forwards the PLU list unchanged to the repository and returns its Result; unlike the detail and
 * barcode lookups, no coroutineScope wraps the call.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.common.Result
import com.vallario.domain.entities.productlist.ProductList
import com.vallario.domain.repositories.ProductRepository

class GetProductListByPLUsUseCaseDefault(
    val productRepository: ProductRepository
) : GetProductListByPLUsUseCase {
    override suspend operator fun invoke(plus: List<String>): Result<ProductList> =
        productRepository.getProductListByPLUs(plus)
}
