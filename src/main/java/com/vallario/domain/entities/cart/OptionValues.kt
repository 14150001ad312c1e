/*
 * Holds a size and an amount for a product option as strings, mapped from the capitalized JSON
 * keys "Size" and "Amount".
 */
package com.vallario.domain.entities.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OptionValues {
    @SerializedName("Size")
    @Expose
    var size: String? = null

    @SerializedName("Amount")
    @Expose
    var amount: String? = null

    constructor()

    /**
     * A null source leaves both fields null, giving the same result as the no-argument
     * constructor.
     */
    constructor(optionValues: OptionValues?) : this() {
        if (optionValues != null) {
            size = optionValues.size
            amount = optionValues.amount
        }
    }
}
