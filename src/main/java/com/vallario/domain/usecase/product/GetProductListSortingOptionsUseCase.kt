/*
 * Contract for reading the product list's sorting options, possibly null.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.productlist.Value

interface GetProductListSortingOptionsUseCase {
    operator fun invoke(): List<Value>?
}
