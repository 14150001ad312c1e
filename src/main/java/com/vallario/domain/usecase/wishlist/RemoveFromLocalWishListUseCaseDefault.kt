/*
 * Removes a product from the local wish list and unwraps the repository's Result into a plain
 * list.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.wishlist.Products
import com.vallario.domain.repositories.WishListRepository

class RemoveFromLocalWishListUseCaseDefault(
    private val wishListRepository: WishListRepository
) : RemoveFromLocalWishListUseCase {
    override operator fun invoke(product: Product): List<Products> {
        val result = wishListRepository.removeLocalWishListProduct(product)
        // Any Result that is not Success becomes an empty list, so callers cannot tell a failure
        // from an empty wish list.
        return if (result is Result.Success) result.data else emptyList()
    }
}
