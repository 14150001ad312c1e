/*
 * Forwards the start value to the repository's setStart with no range check, so negative values
 * pass through.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.repositories.ProductRepository

class SetStartUseCaseDefault(
    private val productRepository: ProductRepository
): SetStartUseCase {

    override operator fun invoke(start: Int) {
        productRepository.setStart(start)
    }
}
