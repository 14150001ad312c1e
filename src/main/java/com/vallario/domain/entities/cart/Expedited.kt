/*
 * Carries a delivery vendor and hour count, with value equality and copy from the data class.
 */
package com.vallario.domain.entities.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Expedited(
    @SerializedName("deliveryVendor")
    @Expose
    val deliveryVendor: String? = null,

    @SerializedName("deliveryHours")
    @Expose
    val deliveryHours: Int? = null
)
