/*
 * Writes the selected sort value to the repository; GetSortSelectedValueUseCaseDefault reads it
 * back through getSelectedSortValue.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.productlist.Value
import com.vallario.domain.repositories.ProductRepository

class SetSortSelectedValueUseCaseDefault(
    private val productRepository: ProductRepository
): SetSortSelectedValueUseCase {

    override operator fun invoke(value: Value?) {
        productRepository.setSortSelectedValue(value)
    }
}
