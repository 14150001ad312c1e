/*
 * Declares removal of a product from local storage, returning the remaining products.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.wishlist.Products

interface RemoveFromLocalWishListUseCase {
    operator fun invoke(product: Product): List<Products>
}
