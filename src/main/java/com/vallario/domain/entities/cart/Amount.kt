/*
 * Holds an amount and currency code as strings and turns them into a display string.
 * getFormattedAmountString parses the amount, formats it with exactly two decimals for the given
 * locale, then places the currency symbol before or after the number according to the currency
 * code, with a leading minus when showInverse is true.
 */
package com.vallario.domain.entities.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.common.Currency

import java.text.NumberFormat
import java.util.Locale

data class Amount(
    @Expose
    @SerializedName("amount")
    var amount: String? = null,

    @Expose
    @SerializedName("currency")
    var currency: String? = null
) {
    fun getFormattedAmountString(showInverse: Boolean, locale: Locale = Locale.getDefault()): String {
        // always show 2 decimal places
        val numberingFormat = NumberFormat.getNumberInstance(locale)
        numberingFormat.maximumFractionDigits = 2
        numberingFormat.minimumFractionDigits = 2

        // the sign always goes first, before the currency symbol or the quantity
        val plusOrMinus = if (showInverse) "-" else ""

        val quantity = numberingFormat.format(this.amount?.toDouble() ?: 0.0)
        return when (this.currency) {
            Currency.GBP.currency -> plusOrMinus + Currency.GBP.currencySymbol + quantity
            Currency.EUR.currency -> plusOrMinus + Currency.EUR.currencySymbol + quantity
            Currency.DKK.currency -> plusOrMinus + quantity + " " + Currency.DKK.currencySymbol
            Currency.SEK.currency -> plusOrMinus + quantity + " " + Currency.SEK.currencySymbol
            Currency.MYR.currency -> plusOrMinus + Currency.MYR.currencySymbol + " " + quantity
            Currency.NZD.currency -> plusOrMinus + Currency.NZD.currencySymbol + quantity
            Currency.AUD.currency -> plusOrMinus + Currency.AUD.currencySymbol + quantity
            else -> {
                // Null or unknown currency returns just the number, with no sign or symbol.
                checkNotNull(quantity)
            }
        }
    }
}
