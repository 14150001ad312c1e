/*
 * Contract for fetching the sorting options; the whole list may be null.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.productlist.Value

interface GetSortingOptionsUseCase {
    operator fun invoke(): List<Value>?
}
