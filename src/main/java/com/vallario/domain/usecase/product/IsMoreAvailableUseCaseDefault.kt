/*
 * Reads the product repository's isMoreAvailable flag; ResetIsMoreAvailableUseCaseDefault calls
 * resetIsMoreAvailable on the same repository type.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.repositories.ProductRepository

class IsMoreAvailableUseCaseDefault(
    val productRepository: ProductRepository
): IsMoreAvailableUseCase {

    override operator fun invoke() : Boolean {
        return productRepository.isMoreAvailable()
    }
}
