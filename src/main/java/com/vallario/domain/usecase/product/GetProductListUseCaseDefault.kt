/*
 * Loads the product list by delegating to the repository with no arguments, so nothing in this
 * class selects which list is loaded.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.common.Result
import com.vallario.domain.entities.productlist.ProductList
import com.vallario.domain.repositories.ProductRepository

class GetProductListUseCaseDefault(
    val productRepository: ProductRepository
) : GetProductListUseCase {
    override suspend operator fun invoke(): Result<ProductList> =
        productRepository.getProductList()
}
