/*
 * Groups the selected SKU, wish-list item and sale type; the private fields are exposed only
 * through equals, hashCode and toString.
 */
package com.jd.vallario.ui.presentation.productdetail

import com.vallario.domain.entities.wishlist.WishListItem

data class TrackAddToWishList(
    private val selectedSku: String,
    private val wishListItem: WishListItem,
    private val saleType: String
)
