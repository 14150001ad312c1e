/*
 * Contract for loading the product list as a suspending call that returns a Result.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.common.Result
import com.vallario.domain.entities.productlist.ProductList

interface GetProductListUseCase {
    suspend operator fun invoke(): Result<ProductList>
}
