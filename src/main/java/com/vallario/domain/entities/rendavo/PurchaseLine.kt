package com.vallario.domain.entities.rendavo

import com.google.gson.annotations.SerializedName

/**
 * One bought line sent with a purchase event: the product id and size sku split from the cart
 * SKU "pid.sku", its unit price, quantity and currency.
 */
class PurchaseLine {
    @SerializedName("pid")
    var pid: String? = null

    @SerializedName("sku")
    var sku: String? = null

    @SerializedName("value")
    var value: String? = null

    @SerializedName("quantity")
    var quantity: Int = 0

    @SerializedName("currency")
    var currency: String? = null
}
