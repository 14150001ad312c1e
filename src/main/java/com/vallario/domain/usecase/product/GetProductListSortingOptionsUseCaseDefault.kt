/*
 * Returns the repository's sorting options synchronously; a null result is passed through, so
 * callers must handle both null and an empty list.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.productlist.Value
import com.vallario.domain.repositories.ProductRepository

class GetProductListSortingOptionsUseCaseDefault(
    val productRepository: ProductRepository
) : GetProductListSortingOptionsUseCase {
    override operator fun invoke(): List<Value>? {
        return productRepository.getSortingOptions()
    }
}
