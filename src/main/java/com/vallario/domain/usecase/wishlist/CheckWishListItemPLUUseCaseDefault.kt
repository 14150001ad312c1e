/*
 * Reports whether a PLU is on the remote wish list, after first fetching the customer's lists when
 * a customer id exists.
 */
package com.vallario.domain.usecase.wishlist

import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.WishListRepository
import kotlinx.coroutines.coroutineScope

class CheckWishListItemPLUUseCaseDefault(
    private val wishListRepository: WishListRepository,
    private val customerRepository: CustomerRepository
) : CheckWishListItemPLUUseCase {

    override suspend operator fun invoke(plu: String, defaultWishListName: String): Boolean = coroutineScope {
        val customerId = customerRepository.getCustomerId()

        // The result of this fetch is not used. The fetch runs only when a customer id exists, and
        // always before the check below.
        customerId?.let { wishListRepository.getAllWishList(defaultWishListName,false,it) }

        return@coroutineScope wishListRepository.checkItemInRemoteWishList(
            plu,
            defaultWishListName
        )
    }
}
