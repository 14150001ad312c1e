/*
 * Pairs a wish-list item with its sale type as one value.
 */
package com.jd.vallario.ui.productListing

import com.vallario.domain.entities.wishlist.WishListItem

data class AddToLocalWishListTrackingData(val wishListItem: WishListItem, val saleType: String)
