/*
 * Passes the chosen sort value, null included, straight to the product repository's applySorting;
 * nothing is checked or returned here.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.productlist.Value
import com.vallario.domain.repositories.ProductRepository

class ApplySortingUseCaseDefault(
    private val productRepository: ProductRepository
) : ApplySortingUseCase {

    override fun invoke(value: Value?) {
        productRepository.applySorting(value)
    }
}
