/*
 * Gson-mapped wishlist whose JSON keys differ from its property names: "label" fills name and "ID"
 * fills iD.
 */
package com.vallario.domain.entities.wishlist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Wishlist(
    @Expose
    @SerializedName("label")
    var name: String,

    @Expose
    @SerializedName("public")
    var `public`: Boolean,

    @Expose
    @SerializedName("products")
    var products: List<Products>?
) {

    /**
     * This is declared outside the constructor, so iD and sharedUrl stay null unless they are
     * assigned or deserialized.
     */
    @Expose
    @SerializedName("ID")
    var iD: String? = null

    @Expose
    @SerializedName("shareURL")
    var sharedUrl: String? = null

}
