/*
 * Contract for reading the selected sort value; the result may be null.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.productlist.Value

interface GetSortSelectedValueUseCase {
    operator fun invoke(): Value?
}
