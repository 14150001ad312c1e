/*
 * Checks the text PriceFormatter gives for an amount in a currency, and the discount percentage it
 * works out for a product. formatAmount receives the amount as a string, the currency code, a flag
 * allowing a zero to read FREE, and the locale. An unsupported currency such as USD, or a null
 * amount, gives an empty string.
 */
package price

import android.content.Context
import com.vallario.domain.entities.price.Price
import com.vallario.domain.entities.product.Product
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PriceFormatterTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun eachCurrencyKeepsItsSymbolPlaceAndTwoDecimals() {
        assertEquals("\u00A31,234.50", PriceFormatter.formatAmount(context, "1234.5", "GBP", false, Locale.UK))
        // Each currency keeps its own form: DKK puts "kr." after the number, MYR puts the code
        // before it with a space, and GBP puts its symbol before it with grouping commas, so
        // 1234.5 becomes £1,234.50.
        assertEquals("5.00 kr.", PriceFormatter.formatAmount(context, "5", "DKK", false, Locale.UK))
        assertEquals("MYR 9.99", PriceFormatter.formatAmount(context, "9.99", "MYR", false, Locale.UK))
        // NZD is shown with the AUD symbol, both "$"
        assertEquals("$10.00", PriceFormatter.formatAmount(context, "10", "NZD", false, Locale.UK))
        assertEquals("", PriceFormatter.formatAmount(context, "10", "USD", false, Locale.UK))
        assertEquals("", PriceFormatter.formatAmount(context, null, "GBP", false, Locale.UK))
    }

    @Test
    fun onlyAnExactZeroIsFreeAndOnlyWhenAsked() {
        assertEquals("FREE", PriceFormatter.formatAmount(context, "0.00", "GBP", true, Locale.UK))
        assertEquals("\u00A30.00", PriceFormatter.formatAmount(context, "0.00", "GBP", false, Locale.UK))
        // Only the exact text 0.00 counts as free. The amount "0", although zero, is formatted
        // normally even when FREE is allowed.
        assertEquals("\u00A30.00", PriceFormatter.formatAmount(context, "0", "GBP", true, Locale.UK))
    }

    @Test
    fun discountComparesWithThePreviousPriceAndTheMemberPriceWinsForMembers() {
        val product = Product().apply {
            price = Price("40.00", "GBP")
            previousPrice = Price("50.00", "GBP")
            isDiscounted = true
            premiumMemberPrice = Price("30.00", "GBP")
        }
        // Without membership the previous price is compared with the price: (50 - 40) / 50 = 20%.
        // For members the member price is used instead: (50 - 30) / 50 = 40%.
        assertEquals(20, PriceFormatter.calculateDiscountPercent(product, false))
        assertEquals(40, PriceFormatter.calculateDiscountPercent(product, true))

        val fullPrice = Product().apply { price = Price("40.00", "GBP") }
        // A product with no previous price that is not marked discounted gives 0.
        assertEquals(0, PriceFormatter.calculateDiscountPercent(fullPrice, false))
    }
}
