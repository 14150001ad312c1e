package com.vallario.domain.usecase.product

import com.vallario.domain.entities.product.Product

/**
 * Add a product to the recently viewed products list
 */
interface AddProductToRecentlyViewedUseCase {

    /**
     * Returns nothing, so callers cannot learn whether saving worked.
     */
    operator fun invoke(
        product: Product
    )
}
