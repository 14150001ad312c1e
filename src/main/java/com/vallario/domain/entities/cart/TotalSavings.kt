/*
 * Holds product, delivery and total savings as Price values, with a copy constructor.
 */
package com.vallario.domain.entities.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.price.Price

class TotalSavings() {

    @SerializedName("productSavings")
    @Expose
    var productSavings: Price? = null

    @SerializedName("deliverySavings")
    @Expose
    var deliverySavings: Price? = null

    @SerializedName("total")
    @Expose
    var total: Price? = null

    /**
     * productSavings and deliverySavings are passed through the Price constructor, but total is
     * assigned the same reference, so the copy and the source share one total object.
     */
    constructor(totalSavings: TotalSavings) : this() {
        this.productSavings = Price(totalSavings.productSavings)
        this.deliverySavings = Price(totalSavings.deliverySavings)
        this.total = totalSavings.total
    }
}
