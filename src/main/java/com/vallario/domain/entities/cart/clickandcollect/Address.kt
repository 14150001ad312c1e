/*
 * Holds a pick-up store's postal address as Gson reads it from JSON, and each field stays null
 * when its key is absent.
 */
package com.vallario.domain.entities.cart.clickandcollect

import com.google.gson.annotations.SerializedName

class Address {

    @SerializedName("address1")
    val address1: String? = null

    @SerializedName("address2")
    val address2: Any? = null

    @SerializedName("address3")
    val address3: Any? = null

    @SerializedName("country")
    val country: String? = null

    @SerializedName("county")
    val county: Any? = null

    @SerializedName("locale")
    val locale: String? = null

    @SerializedName("postcode")
    val postcode: String? = null

    @SerializedName("town")
    val town: String? = null

}
