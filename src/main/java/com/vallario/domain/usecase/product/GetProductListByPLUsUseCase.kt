/*
 * Contract for loading a product list from a list of PLU strings, wrapped in a Result.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.common.Result
import com.vallario.domain.entities.productlist.ProductList

interface GetProductListByPLUsUseCase {
    suspend operator fun invoke(plus: List<String>): Result<ProductList>
}
