/*
 * Gson model of a single hypermedia link: a relation name, a target href and an optional
 * delivery-slot body to send with it.
 */
package com.vallario.domain.entities.customer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.cart.DeliverySlotBody

data class Link (
        @Expose @SerializedName("rel") var rel : String? = null,
        @Expose @SerializedName("href") var href : String? = null,
        @Expose @SerializedName("body") var body : DeliverySlotBody? = null
)
