/*
 * Calls the repository's resetIsMoreAvailable; IsMoreAvailableUseCaseDefault reads the matching
 * flag through isMoreAvailable.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.repositories.ProductRepository

class ResetIsMoreAvailableUseCaseDefault(
    private val productRepository: ProductRepository
): ResetIsMoreAvailableUseCase {

    override operator fun invoke() {
        productRepository.resetIsMoreAvailable()
    }
}
