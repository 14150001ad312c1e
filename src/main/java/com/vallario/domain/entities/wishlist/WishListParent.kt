/*
 * Gson-mapped holder whose wishlists list is read from the "wishlists" key; it stays null until
 * set.
 */
package com.vallario.domain.entities.wishlist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WishListParent(
    @Expose
    @SerializedName("wishlists")
    var wishlists: MutableList<Wishlist>? = null
)
