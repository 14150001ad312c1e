/*
 * Holds Wednesday opening hours for a pick-up store, parsed from JSON by Gson.
 */
package com.vallario.domain.entities.cart.clickandcollect

import com.google.gson.annotations.SerializedName

class Wednesday {

    @SerializedName("closesAt")
    val closesAt: String? = null

    @SerializedName("formattedOpeningHours")
    val formattedOpeningHours: String? = null

    /**
     * Keeps the false default when the open key is absent.
     */
    @SerializedName("open")
    val isOpen: Boolean = false

    @SerializedName("opensAt")
    val opensAt: String? = null

}
