/*
 * Turns an amount string and a currency code into display text, placing the currency's symbol
 * before or after a number formatted in the device's default locale.
 */
package com.vallario.domain.util

import com.vallario.domain.common.Currency
import java.text.NumberFormat
import java.util.Locale

object PriceUtil {

    /**
     * Always shows two decimals with the locale's grouping, e.g. "1234.5" in Locale.US gives
     * 1,234.50; EUR, SGD and THB put the symbol first, DKK and SEK put it after the number with a
     * space, MYR puts it first with a space, and a null or unknown code falls back to the GBP
     * symbol. toFloat throws on text that is not a number.
     */
    fun getFormattedPriceString(price: String, s: String?): String {
        val decimalFormatter = NumberFormat.getNumberInstance(Locale.getDefault())
        decimalFormatter.maximumFractionDigits = 2
        decimalFormatter.minimumFractionDigits = 2

        if (s == Currency.EUR.currency) {
            return Currency.EUR.currencySymbol + decimalFormatter.format(price.toFloat())
        } else if (s == Currency.DKK.currency) {
            return decimalFormatter.format(price.toFloat()) + " " + Currency.DKK.currencySymbol
        }else if (s == Currency.SEK.currency) {
            return decimalFormatter.format(price.toFloat()) + " " + Currency.SEK.currencySymbol
        }else if(s== Currency.MYR.currency){
            return Currency.MYR.currencySymbol+ " "+decimalFormatter.format(price.toFloat())
        }else if (s == Currency.NZD.currency || s == Currency.AUD.currency) {
            return Currency.NZD.currencySymbol + decimalFormatter.format(price.toFloat())
        } else if (s == Currency.SGD.currency) {
            return Currency.SGD.currencySymbol + decimalFormatter.format(price.toFloat())
        } else if (s == Currency.THB.currency) {
            return Currency.THB.currencySymbol + decimalFormatter.format(price.toFloat())
        } else {
            return Currency.GBP.currencySymbol + decimalFormatter.format(price.toFloat())
        }
    }
}
