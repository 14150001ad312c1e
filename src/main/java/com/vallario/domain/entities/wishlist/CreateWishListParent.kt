/*
 * Reads a wish list from server JSON; Gson sets the private fields by reflection, yet outside code
 * can read only iD and name, which is filled from "label".
 */
package com.vallario.domain.entities.wishlist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateWishListParent(
        @SerializedName("ID")
        @Expose
        var iD: String? = null,

        @SerializedName("label")
        @Expose
        val name: String? = null,

        @SerializedName("public")
        @Expose
        private val isPublic: Boolean? = null,

        @SerializedName("shareURL")
        @Expose
        private val sharedUrl: String? = null,

        @SerializedName("products")
        @Expose
        private val products: List<Any>? = null
)
