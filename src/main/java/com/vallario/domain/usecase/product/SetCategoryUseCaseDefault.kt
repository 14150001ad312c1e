/*
 * Passes the category, null included, straight to the repository's setCategory with no validation.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.repositories.ProductRepository

class SetCategoryUseCaseDefault(
    val productRepository: ProductRepository
): SetCategoryUseCase {

    override operator fun invoke(category: String?) {
        productRepository.setCategory(category)
    }
}
