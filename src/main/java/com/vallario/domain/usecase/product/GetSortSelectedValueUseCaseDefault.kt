/*
 * Reads the selected sort value straight from the product repository, passing a null result
 * through to the caller unchanged.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.productlist.Value
import com.vallario.domain.repositories.ProductRepository

class GetSortSelectedValueUseCaseDefault(
    private val productRepository: ProductRepository
): GetSortSelectedValueUseCase {

    override operator fun invoke(): Value? {
        return productRepository.getSelectedSortValue()
    }
}
