/*
 * Contract for setting the selected sort value, allowing null.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.productlist.Value

interface SetSortSelectedValueUseCase {
    operator fun invoke(value: Value?)
}
