package app.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.price.Price
import com.vallario.domain.entities.product.Category
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.resizeimage.ResizedMainImage
import com.urbanairship.json.JsonList
import com.urbanairship.json.JsonValue
import broadcast.BroadcastHelper
import java.util.Calendar
import common.BundleArgs
import logging.ErrorLogger
import org.json.JSONException
import org.json.JSONObject
import helpers.CategoryPathHelper
import com.google.gson.JsonParseException

/**
 * Converts cart, product and customer entities into the values, bundles, maps and JSON used
 * for analytics tracking.
 */
object AnalyticsMapper {

    // ── Domain → analytics dimension strings ────────────────────────────────────────────────────

    /**
     * Returns the path of the last category in the list.
     * Returns "Unknown category" when the list is null, empty, or the path is null.
     */
    fun getLastCategoryPath(categories: List<Category>?): String {
        // Null and empty lists share one fallback with a null path, so callers can't tell those
        // cases apart.
        if (categories.isNullOrEmpty()) return "Unknown category"
        return categories[categories.size - 1].path ?: "Unknown category"
    }

    /**
     * Returns the tracking SKU of the product.
     */
    private fun getTrackingSku(product: Content?): String? = product?.trackingSKU

    /**
     * Returns the display name of the product.
     */
    private fun getProductName(product: Content?): String? = product?.name

    /**
     * Returns the brand name, not the brand ID.
     */
    private fun getBrandName(product: Content?): String? = product?.brandName

    /**
     * Returns the path of the last category of the product, or null when it has no categories.
     */
    private fun getCategoryPath(product: Content?): String? {
        val categories: List<Category>? = product?.categories
        // Unlike getLastCategoryPath this yields null rather than "Unknown category", so bundle
        // and JSON callers can leave the category out or blank it.
        return if (categories.isNullOrEmpty()) null else categories[categories.size - 1].path
    }

    /**
     * Returns the original product image URL from the resized image, or null when unavailable.
     */
    private fun getImageUrl(product: Content?): String? {
        val resizedImage: ResizedMainImage? = product?.resizedMainImage
        return resizedImage?.originalURL
    }

    /**
     * Returns the per-unit price as a plain amount string (no currency symbol), or null.
     */
    private fun getUnitPriceAmount(product: Content?): String? =
        product?.unitPrice?.amount

    /**
     * Returns the currency of the product's unit price, or null.
     */
    private fun getUnitPriceCurrency(product: Content?): String? =
        product?.unitPrice?.currency

    /**
     * Converts a cart line-item or promo-group product [Content] to a [Bundle] of item
     * parameters. The currency is only looked up when the product has a unit price amount.
     */
    fun toBundle(product: Content?): Bundle {
        val amount = getUnitPriceAmount(product)
        return buildItemBundle(
            trackingSku = getTrackingSku(product).orEmpty(),
            productName = getProductName(product).orEmpty(),
            brandName = getBrandName(product).orEmpty(),
            amount = amount.orEmpty(),
            currency = if (amount != null) getUnitPriceCurrency(product).orEmpty() else ""
        ).apply {
            putString("item_category", getCategoryPath(product).orEmpty())
            // A zero or negative quantity becomes "", not "0".
            putString("quantity", getQuantityText(product).orEmpty())
        }
    }

    /** Returns the quantity as a string, or null when not positive. */
    private fun getQuantityText(product: Content?): String? =
        if (product != null && product.getQuantity() > 0) product.getQuantity().toString() else null

    // ── App-layer primitive transforms ───────────────────────────────────────────────────────────

    /** Converts a [Boolean] flag to a "true"/"false" string. */
    fun booleanToString(value: Boolean): String = if (value) "true" else "false"

    /**
     * Strips the suffix from a PLU by truncating at the first underscore
     * (e.g. "1234567_45" → "1234567").
     */
    fun stripUnderscoreSuffix(plu: String): String =
        if (plu.contains("_")) plu.substring(0, plu.indexOf('_')) else plu

    /**
     * Applies [stripUnderscoreSuffix] to every element of [plus] in-place.
     * Safe to call with a null argument (no-op).
     */
    private fun normalizePluList(plus: MutableList<String>?) {
        if (plus == null) return
        for (i in plus.indices) {
            // Assigns back by index, so the caller's list itself is changed and no copy is
            // returned.
            plus[i] = stripUnderscoreSuffix(plus[i])
        }
    }

    /**
     * Returns the click-source segment before the first dot (e.g. "search" from "search.button"),
     * or an empty string when the input is null or empty.
     */
    fun firstSegment(clickSource: String?): String =
        if (clickSource.isNullOrEmpty()) "" else clickSource.split(".")[0]

    /**
     * Returns the total amount of a [Cart] (e.g. "26.95"), or "0.0" when the cart, its total or
     * the amount is null.
     */
    fun getCartTotal(cart: Cart?): String =
        cart?.total?.amount ?: "0.0"

    /**
     * Returns the comma-separated list of metapack service codes from [deliveryMethods],
     * skipping the literal string "null".
     * Returns null when [deliveryMethods] is null or yields no code.
     */
    fun joinMetapackCodes(deliveryMethods: List<DeliveryMethod>?): String? {
        if (deliveryMethods == null) return null
        var result: String? = null
        for (method in deliveryMethods) {
            val code = method.metapackServiceCode
            if ("null" != code) {
                // Codes are joined in list order, e.g. "A", "null", "B" gives "A,B"; the result
                // stays null until the first code is kept.
                result = if (result == null) code else "$result,$code"
            }
        }
        return result
    }

    /** Returns the delivery subtotal of the cart, or null when the cart is null. */
    fun getDeliverySubtotal(cart: Cart?): Price? = cart?.deliverySubtotal

    // ── Collection-level transforms ──────────────────────────────────────────────────────────────

    /**
     * Parses a `"key=value+key2=value2"` product-list-filter string into a key/value map.
     * Returns an empty map when [productListFilters] is empty or the literal "None".
     */
    fun parseListFilters(productListFilters: String): Map<String, String> {
        val result = HashMap<String, String>()
        if (productListFilters.isEmpty() || productListFilters == "None") return result
        // Segments split on "+" and then on "=". A later duplicate key overwrites an earlier one,
        // and "a=b=c" stores "b" for "a".
        for (filter in productListFilters.split("+")) {
            val parts = filter.split("=")
            // Each segment must contain "=", because parts[1] is read without a length check.
            result[parts[0]] = parts[1]
        }
        return result
    }

    /**
     * Builds a map of the list keys (PLU_LIST, QTY_LIST, etc.) to their corresponding
     * string lists from cart [products] and [promoGroups] (deals).
     */
    fun buildTrackingMap(
        products: List<Content>,
        promoGroups: List<Content>
    ): Map<String, MutableList<String>> {
        val pluList: MutableList<String> = ArrayList()
        val qtyList: MutableList<String> = ArrayList()
        val priceList: MutableList<String> = ArrayList()
        val nameList: MutableList<String> = ArrayList()
        val categoryList: MutableList<String> = ArrayList()
        val imageList: MutableList<String> = ArrayList()
        val productsTotalList: MutableList<String> = ArrayList()
        val sizeList: MutableList<String> = ArrayList()
        val nikeExclusiveList: MutableList<String> = ArrayList()

        // The map holds references to the lists above, so addProductToLists fills them through the
        // map and normalizePluList edits them in place.
        val productMap = HashMap<String, MutableList<String>>()
        productMap["PLU_LIST"] = pluList
        productMap["QTY_LIST"] = qtyList
        productMap["PRICE_LIST"] = priceList
        productMap["NAME_LIST"] = nameList
        productMap["CATEGORY_LIST"] = categoryList
        productMap["IMAGE_LIST"] = imageList
        productMap["CART_PRODUCTS_TOTAL_LIST"] = productsTotalList
        productMap["SIZE_LIST"] = sizeList
        productMap["NIKE_EXCLUSIVE_LIST"] = nikeExclusiveList

        // Cart products come before deal products. buildBundles and buildJsonValues use the same
        // order, so the three outputs line up item by item.
        for (product in products) {
            addProductToLists(product, productMap)
        }

        for (dealGroup in promoGroups) {
            // A deal group with null products adds nothing.
            val dealProducts = dealGroup.products ?: continue
            for (product in dealProducts) {
                addProductToLists(product, productMap)
            }
        }

        // Remove variant suffix from list of product IDs
        normalizePluList(productMap.get("PLU_LIST"))

        return productMap
    }

    private fun addProductToLists(p: Content, productMap: Map<String, MutableList<String>>) {
        val plu = getTrackingSku(p)
        if (plu != null) {
            appendToList(productMap, "PLU_LIST", plu)
        }
        // PLU, quantity, name, price, image, subtotal and size are only appended when present.
        // Their lists can be shorter than the product count, so equal indexes across lists need
        // not be the same product.
        if (p.getQuantity() > 0) {
            appendToList(productMap, "QTY_LIST", p.getQuantity().toString())
        }
        val productName = getProductName(p)
        if (productName != null) {
            appendToList(productMap, "NAME_LIST", productName)
        }
        // NIKE_EXCLUSIVE_LIST and CATEGORY_LIST get exactly one entry per product, so their length
        // always equals the product count.
        if (p.isNikeConnectedProduct) {
            appendToList(
                productMap,
                "NIKE_EXCLUSIVE_LIST",
                "Y"
            )
        } else {
            appendToList(
                productMap,
                "NIKE_EXCLUSIVE_LIST",
                "N"
            )
        }
        appendToList(productMap, "CATEGORY_LIST", "product")

        val amount = getUnitPriceAmount(p)
        if (amount != null) {
            appendToList(productMap, "PRICE_LIST", amount)
        }
        val imageUrl = getImageUrl(p)
        if (imageUrl != null) {
            appendToList(productMap, "IMAGE_LIST", imageUrl)
        }
        val subtotal = p.subtotal?.amount
        if (subtotal != null) {
            appendToList(productMap, "CART_PRODUCTS_TOTAL_LIST", subtotal)
        }
        val option = p.optionValues
        if (option != null) {
            // Size is preferred, then amount, then "None". A product with no option values adds
            // nothing to SIZE_LIST.
            val sizeName = option.size ?: option.amount ?: "None"
            appendToList(productMap, "SIZE_LIST", sizeName)
        }
    }

    private fun appendToList(
        productMap: Map<String, MutableList<String>>,
        key: String,
        value: String
    ) {
        // Keys missing from the map are ignored, so a value for an unregistered list is dropped.
        val list = productMap[key]
        if (list != null) {
            list.add(value)
        }
    }

    /**
     * Builds a list of [Bundle]s from cart [products] and [promoGroups] (deals).
     * Uses [toBundle] for per-item conversion.
     */
    fun buildBundles(products: List<Content>, promoGroups: List<Content>): List<Bundle> {
        val bundles: MutableList<Bundle> = ArrayList()
        for (p in products) {
            bundles.add(toBundle(p))
        }
        for (dealGroup in promoGroups) {
            // Shadows the products parameter; inside this loop it means the deal group's own
            // products.
            val products = dealGroup.products ?: continue
            for (product in products) {
                bundles.add(toBundle(product))
            }
        }
        return bundles
    }

    /**
     * Returns a comma-separated string of the names of the options in [product]'s
     * [Product.getSortedOptions] whose stock status is not "IN STOCK", or null when there is none.
     */
    fun joinOutOfStockOptions(product: Product): String? {
        var result: String? = null
        val options = product.sortedOptions ?: return null
        for (sortedOption in options) {
            // A missing option product or a null stock status counts as not "IN STOCK", so that
            // option's name is included.
            val status = sortedOption.sortedOptionsProduct?.stockStatus
            if (status != "IN STOCK") {
                // Names are joined in sorted-option order, e.g. "UK 6" and "UK 7" out of stock
                // give "UK 6,UK 7".
                result = if (result == null) sortedOption.name
                else "$result,${sortedOption.name}"
            }
        }
        return result
    }

    /**
     * Returns the entries of [paymentMethodsShown] joined by commas, or null when the set is empty.
     */
    fun joinPaymentMethods(paymentMethodsShown: Set<String>): String? {
        var result: String? = null
        for (method in paymentMethodsShown) {
            // Joins in the set's iteration order, so the result is ordered only if the set is
            // ordered.
            result = if (result == null) method else "$result,$method"
        }
        return result
    }

    /**
     * Builds a [JsonList] from cart [products] and [promoGroups] (deals) for
     * use with Urban Airship analytics events. Products that fail to convert are skipped.
     */
    fun buildJsonValues(
        products: List<Content>,
        promoGroups: List<Content>,
        customer: Customer
    ): JsonList {
        val jsonList: MutableList<JsonValue> = ArrayList()
        for (p in products) {
            // A product that fails to convert returns null and is dropped. The list can then be
            // shorter than the inputs.
            val value = toJsonValue(p, customer)
            if (value != null) {
                jsonList.add(value)
            }
        }
        for (dealGroup in promoGroups) {
            val products = dealGroup.products ?: continue
            for (product in products) {
                val value = toJsonValue(product, customer)
                if (value != null) {
                    jsonList.add(value)
                }
            }
        }
        return JsonList(jsonList)
    }

    private fun toJsonValue(p: Content, customer: Customer): JsonValue? {
        return try {
            val item = JSONObject()
            getTrackingSku(p)?.let { item.put("product_id", it) }
            getProductName(p)?.let { item.put("product_name", it) }
            getBrandName(p)?.let { item.put("brand", it) }
            getCategoryPath(p)?.let { item.put("category", it) }
            getImageUrl(p)?.let { item.put("product_image_url", it) }
            // Eligibility is checked against the current time for each product, so items in one
            // call could differ if the time crosses a boundary.
            val isPremium = BroadcastHelper.isEligible(customer, Calendar.getInstance().getTime())
            // A null discount flag counts as not discounted.
            item.put("sale", CategoryPathHelper.resolveSaleFlag(p.premiumMemberPrice, p.previousPrice,
                isPremium, p.isDiscounted ?: false))
            JsonValue.parseString(item.toString())
        } catch (ex: JSONException) {
            ErrorLogger.log(ex, true)
            null
        } catch (ex: JsonParseException) {
            ErrorLogger.log(ex, true)
            null
        }
    }

    // ── Private helpers ──────────────────────────────────────────────────────────────────────────

    private fun buildItemBundle(
        trackingSku: String,
        productName: String,
        brandName: String,
        amount: String,
        currency: String
    ): Bundle = bundleOf(
        BundleArgs.pair("item_id", trackingSku),
        BundleArgs.pair("item_name", productName),
        BundleArgs.pair("item_brand", brandName),
        BundleArgs.pair("price", amount.toDoubleOrNull() ?: 0.0),
        BundleArgs.pair("currency", currency)
    )
}
