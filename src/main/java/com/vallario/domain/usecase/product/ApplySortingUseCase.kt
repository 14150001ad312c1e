/*
 * Declares an action that applies a sort value, which may be null.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.entities.productlist.Value

interface ApplySortingUseCase {

    operator fun invoke(
        value: Value?
    )
}
