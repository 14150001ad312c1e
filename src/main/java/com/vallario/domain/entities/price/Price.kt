/*
 * Holds a price as an amount string plus currency code, read from JSON by Gson, and formats it for
 * display through Amount.
 */
package com.vallario.domain.entities.price

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.cart.Amount
import java.util.Locale

data class Price(
    @SerializedName("amount")
    @Expose
    var amount: String? = null,

    @SerializedName("currency")
    @Expose
    var currency: String? = null,
) {
    /**
     * Copies another Price; a null source gives a Price whose fields are both null.
     */
    constructor(price: Price?) : this(price?.amount, price?.currency)

    fun toFormattedString(currencyString: String? = null, locale: Locale = Locale.getDefault()): String {
        // A non-null currencyString replaces the stored currency for this call only.
        val amountData = Amount(amount, currencyString ?: currency)
        return amountData.getFormattedAmountString(false, locale)
    }
}
