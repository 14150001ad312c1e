package price

import android.content.Context
import com.jd.vallario.R
import com.vallario.domain.common.Currency
import com.vallario.domain.entities.product.PriceRange
import com.vallario.domain.entities.product.Product
import java.text.NumberFormat
import java.util.Locale
import numeric.FloatUtil

/**
 * Formats product prices and discount percentages for display.
 */
object PriceFormatter {

    /**
     * Formats a price amount and currency into a readable string.
     * Handles common currencies with proper symbols; a missing amount or currency,
     * or an unknown currency, gives an empty string.
     */
    @JvmStatic
    fun formatAmount(context: Context, amount: String?, currencyCode: String?, hidePriceIfZero: Boolean, locale: Locale?): String {
        if (amount == null || currencyCode == null) return ""
        // Only the exact string "0.00" counts as free, so "0" or "0.0" are still formatted as
        // prices. Free text is shown only when the caller asks for it.
        if (amount == "0.00" && hidePriceIfZero) {
            return context.resources.getString(R.string.value_amount_free)
        }
        val numberFormatter: NumberFormat = NumberFormat.getNumberInstance(locale)
        // Always two decimals, with separators from the locale. For example, "1234.5" becomes
        // "1,234.50" in an English locale, and "5" becomes "5.00".
        numberFormatter.maximumFractionDigits = 2
        numberFormatter.minimumFractionDigits = 2
        return when (currencyCode) {
            // A non-numeric amount makes toFloat throw NumberFormatException rather than returning
            // an empty string.
            Currency.GBP.currency -> Currency.GBP.currencySymbol + numberFormatter.format(amount.toFloat())
            Currency.EUR.currency -> Currency.EUR.currencySymbol + numberFormatter.format(amount.toFloat())
            // DKK and SEK put the symbol after the number with a space, MYR puts it before with a
            // space, and the rest put it before with no space.
            Currency.DKK.currency -> numberFormatter.format(amount.toFloat()) + " " + Currency.DKK.currencySymbol
            Currency.SEK.currency -> numberFormatter.format(amount.toFloat()) + " " + Currency.SEK.currencySymbol
            Currency.MYR.currency -> Currency.MYR.currencySymbol + " " + numberFormatter.format(amount.toFloat())
            Currency.AUD.currency,
            Currency.NZD.currency -> Currency.AUD.currencySymbol + numberFormatter.format(amount.toFloat())
            Currency.SGD.currency -> Currency.SGD.currencySymbol + numberFormatter.format(amount.toFloat())
            Currency.THB.currency -> Currency.THB.currencySymbol + numberFormatter.format(amount.toFloat())
            else -> ""
        }
    }

    /**
     * Gets the main price display for a product card.
     * 
     * - Range price: shows the lowest - highest range
     * - Member price active, with member price and previous price: shows the previous price
     * - Otherwise: shows the current price
     */
    fun getProductPrice(
        context: Context,
        product: Product,
        locale: Locale?,
        premiumMemberActive: Boolean
    ): String? {
        // Branch order matters. A usable range wins over the member price, and the member price
        // wins over the plain price.
        return when {
            product.hasPriceRange && product.priceRange != null -> {
                // Range pricing display
                product.priceRange?.let { priceRange ->
                    formatPriceRange(context, priceRange, locale)
                }
            }
            // With the member price active, the card's main price is the previous price. The
            // member price itself is passed as the second string by notifyPriceListener.
            premiumMemberActive && product.premiumMemberPrice != null && product.previousPrice != null -> {
                formatAmount(context, product.previousPrice?.amount, product.previousPrice?.currency, false, locale)
            }
            product.price != null -> {
                // Regular pricing - current/sale price
                formatAmount(context, product.price?.amount, product.price?.currency, false, locale)
            }
            else -> null
        }
    }

    /**
     * Notifies price listener with appropriate price data for UI display.
     * 
     * - Member price active with a member price: main price + member title and member price
     * - Discounted: previous price + main price, or just the main price when there is no previous price
     * - Regular: just the main price
     */
    fun notifyPriceListener(
        context: Context,
        product: Product,
        premiumMemberActive: Boolean,
        jdxTitle: String,
        locale: Locale?,
        priceListener: (String?, String?) -> Unit
    ) {
        val premiumMemberPrice = product.premiumMemberPrice
        val mainPrice = getProductPrice(context, product, locale, premiumMemberActive)

        when {
            // This is checked before the discount, so a discounted product with an active member
            // price shows the member line, not the previous-price line.
            premiumMemberActive && premiumMemberPrice != null -> {
                priceListener(
                    mainPrice,
                    jdxTitle + " " + formatAmount(context, premiumMemberPrice.amount, premiumMemberPrice.currency, false, locale)
                )
            }
            product.isDiscounted -> {
                val previousPrice = product.previousPrice
                if (previousPrice != null) {
                    // The first argument is the previous price and the second is the current one.
                    priceListener(formatAmount(context, previousPrice.amount, previousPrice.currency, false, locale), mainPrice)
                } else {
                    priceListener(mainPrice, null)
                }
            }
            else -> {
                // Regular product: just price
                priceListener(mainPrice, null)
            }
        }
    }

    /**
     * Calculates the discount percentage.
     * 
     * - Member price: compared with the previous price when discounted, else with the current price
     * - Regular sale: current price compared with the previous price
     * - Otherwise, or when either price is missing or zero: 0
     */
    fun calculateDiscountPercent(product: Product, premiumMemberActive: Boolean): Int {
        val basePrice: Float
        val comparePrice: Float
        
        when {
            premiumMemberActive && product.premiumMemberPrice != null -> {
                // If product is on sale, use previous price as base, else the current price
                val basePriceSource = if (product.isDiscounted) product.previousPrice else product.price
                if (basePriceSource == null) {
                    basePrice = 0f
                    comparePrice = 0f
                } else {
                    // The !! throws NullPointerException when a price object exists but its amount
                    // is null.
                    basePrice = basePriceSource.amount!!.toFloat()
                    comparePrice = product.premiumMemberPrice?.let { it.amount!!.toFloat() } ?: 0f
                }
            }
            product.isDiscounted -> {
                // Regular discount from previous price to current price
                val previousPrice = product.previousPrice
                if (previousPrice == null) {
                    basePrice = 0f
                    comparePrice = 0f
                } else {
                    basePrice = previousPrice.amount!!.toFloat()
                    comparePrice = product.price?.let { it.amount!!.toFloat() } ?: 0f
                }
            }
            else -> {
                // No discount
                return 0
            }
        }
        
        // The zero check avoids dividing by zero. Previous price 50 and current price 40 give (50
        // - 40) / 50 * 100 = 20.0 before FloatUtil.floatToInt. A compare price above the base
        // gives a negative value.
        return if (basePrice == 0f || comparePrice == 0f) 0 else {
            val discountPercent = ((basePrice - comparePrice) / basePrice * 100)
            FloatUtil.floatToInt(discountPercent)
        }
    }

    /**
     * Formats price range for display (e.g., "£10.00 - £20.00")
     */
    private fun formatPriceRange(context: Context, priceRange: PriceRange?, locale: Locale?): String? {
        return priceRange?.let { range ->
            val lowPrice = range.lowestPrice
            val highPrice = range.highestPrice
            // If either end is missing, the result is null, and getProductPrice returns that null
            // without trying the other branches.
            if (lowPrice != null && highPrice != null) {
                val low = formatAmount(context, lowPrice.amount, lowPrice.currency, false, locale)
                val high = formatAmount(context, highPrice.amount, highPrice.currency, false, locale)
                "$low - $high"
            } else null
        }
    }
}
