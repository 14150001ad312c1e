/*
 * Holds one cart discount as Gson maps it from JSON: whether it is a delivery discount, the amount
 * saved as a Price, and a title.
 */
package com.vallario.domain.entities.cart.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.price.Price

class CartDiscounts(

    @SerializedName("isDelivery")
    @Expose
    var isDelivery: Boolean = false,

    @SerializedName("saving")
    @Expose
    var saving: Price? = null,

    @SerializedName("title")
    @Expose
    var title: String? = null

)
