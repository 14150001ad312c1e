/*
 * Returns the repository's sorting options as they are, so callers must handle a null list as well
 * as an empty one.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.productlist.Value
import com.vallario.domain.repositories.ProductRepository

class GetSortingOptionsUseCaseDefault(
    private val productRepository: ProductRepository
): GetSortingOptionsUseCase {

    override operator fun invoke(): List<Value>? {
        return productRepository.getSortingOptions()
    }
}
