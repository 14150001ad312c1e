package com.vallario.domain.usecase.product

import com.vallario.domain.entities.product.Product
import com.vallario.domain.repositories.ProductRepository

/**
 * Add a product to the recently viewed products list
 */
class AddProductToRecentlyViewedUseCaseDefault(
    private val productRepository: ProductRepository
) : AddProductToRecentlyViewedUseCase {

    override fun invoke(product: Product) {
        // This class adds no checks; the product goes to the repository as given.
        productRepository.saveRecentlyViewedProduct(product)
    }
}
