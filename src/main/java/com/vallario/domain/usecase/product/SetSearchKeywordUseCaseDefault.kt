/*
 * Stores the search keyword, null included, through the repository's setSearchKeyword without
 * trimming or validation.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.repositories.ProductRepository

class SetSearchKeywordUseCaseDefault(
    val productRepository: ProductRepository
): SetSearchKeywordUseCase {

    override operator fun invoke(searchKeyword: String?) {
        productRepository.setSearchKeyword(searchKeyword)
    }
}
