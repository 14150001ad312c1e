/*
 * Holds one cart product's data. Gson binds it to the JSON keys named in each @SerializedName, and
 * child products use the same type. The copy constructor rebuilds prices, option values, stock
 * pool, customisation sets and child products through their own copy constructors, while images,
 * cart totals and the notification are shared by reference. Quantity stays private behind
 * getQuantity, which turns a missing value into 0. Equality pairs the SKU with the first
 * customisation value, while the hash uses the SKU alone.
 */
package com.vallario.domain.entities.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.cart.customisation.CustomisationSet
import com.vallario.domain.entities.cart.request.GiftCardCustomisationPayload
import com.vallario.domain.entities.price.Price
import com.vallario.domain.entities.product.Category
import com.vallario.domain.entities.resizeimage.ResizedMainImage
import java.util.Objects

/**
 * Represents product content data.
 */
class Content {
    /**
     * The backtick name and the escaped dollar sign let this field bind to the JSON key "$schema",
     * which is not a plain Kotlin identifier.
     */
    @SerializedName("\$schema")
    @Expose
    var `$schema`: String? = null

    @SerializedName("additionalProducts")
    @Expose
    var additionalProducts: List<Any?>? = null

    @SerializedName("discretionaryDiscounts")
    @Expose
    var discretionaryDiscounts: List<Any?>? = null

    @SerializedName("fulfilment")
    @Expose
    var fulfilment: Fulfilment? = null

    @SerializedName("fulfilmentMessage")
    @Expose
    var fulfilmentMessage: String? = null

    @SerializedName("infoPageSlug")
    @Expose
    var infoPageSlug: Any? = null

    @SerializedName("note")
    @Expose
    var note: Any? = null

    @SerializedName("onlyForPremiumMembers")
    @Expose
    var onlyForPremiumMembers: Boolean? = null

    @SerializedName("premiumMemberPrice")
    @Expose
    var premiumMemberPrice: Price? = null

    @SerializedName("priceOverride")
    @Expose
    var priceOverride: Any? = null

    @SerializedName("salesTaxCode")
    @Expose
    var salesTaxCode: Any? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("SKU")
    @Expose
    var SKU: String? = null

    @SerializedName("parentSKU")
    @Expose
    var parentSKU: String? = null

    @SerializedName("trackingSKU")
    @Expose
    var trackingSKU: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("brandName")
    @Expose
    var brandName: String? = null

    @SerializedName("isDiscounted")
    @Expose
    var isDiscounted: Boolean? = null

    @SerializedName("image")
    @Expose
    var image: ResizedMainImage? = null

    @SerializedName("resizedMainImage")
    @Expose
    var resizedMainImage: ResizedMainImage? = null

    @SerializedName("colourDescription")
    @Expose
    var colourDescription: String? = null

    @SerializedName("colour")
    @Expose
    var colour: String? = null

    @SerializedName("optionValues")
    @Expose
    var optionValues: OptionValues? = null

    @SerializedName("stockPool")
    @Expose
    var stockPool: DeliveryOptions? = null

    @SerializedName("unitPrice")
    @Expose
    var unitPrice: Price? = null

    @SerializedName("previousUnitPrice")
    @Expose
    var previousUnitPrice: Price? = null

    @SerializedName("previousPrice")
    @Expose
    var previousPrice: Price? = null

    @SerializedName("subtotal")
    @Expose
    var subtotal: Price? = null

    @SerializedName("unitPriceBeforeDiscounts")
    @Expose
    var unitPriceBeforeDiscounts: Price? = null

    @SerializedName("subtotalBeforeDiscounts")
    @Expose
    var subtotalBeforeDiscounts: Price? = null

    /**
     * Private, so reads go through getQuantity, which replaces null with 0; Gson still fills it by
     * reflection from the "quantity" key.
     */
    @SerializedName("quantity")
    @Expose
    private var quantity: Int? = null

    @SerializedName("customisationSets")
    @Expose
    var customisationSets: List<CustomisationSet>? = null

    @SerializedName("cartProductsSubtotal")
    @Expose
    var cartProductsSubtotal: Price? = null

    @SerializedName("totalCartProductSavings")
    @Expose
    var totalCartProductSavings: Price? = null

    @SerializedName("cartCount")
    @Expose
    var cartCount: Int? = null

    @SerializedName("categories")
    @Expose
    var categories: List<Category>? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("isAvailable")
    @Expose
    var isAvailable: Boolean? = null

    /**
     * Non-null with a false default, so it stays false when the key is missing, as Gson starts
     * from the no-arg constructor.
     */
    @SerializedName("isNikeConnectedProduct")
    @Expose
    var isNikeConnectedProduct: Boolean = false

    @SerializedName("products")

    @Expose
    var products: List<Content>? = null

    @SerializedName("cartProductNotification")

    @Expose
    var cartProductNotification: GiftCardCustomisationPayload? = null


    // Custom constructor use to initialize SKU
    constructor(sKU: String?) {
        this.SKU = sKU
    }

    constructor()

    /**
     * A null value gives an object with every field at its default. Fields not named in the body,
     * such as status, fulfilment, note and premium pricing, are left null in the copy.
     */
    constructor(value: Content?) {
        if (value != null) {
            SKU = value.SKU
            parentSKU = value.parentSKU
            trackingSKU = value.trackingSKU
            name = value.name
            brandName = value.brandName
            isDiscounted = value.isDiscounted
            // Images are shared with the source, not copied, so changing the image object changes
            // it for both.
            value.image?.let { stk -> image = stk }
            value.resizedMainImage?.let { stk -> resizedMainImage = stk }
            colourDescription = value.colourDescription
            colour = value.colour
            value.optionValues?.let { stk -> optionValues = OptionValues(stk) }
            value.stockPool?.let { stk -> stockPool = DeliveryOptions(stk) }
            // Each price is rebuilt through Price's copy constructor, so the copy holds separate
            // price objects; a null source price leaves the field null.
            value.unitPrice?.let { stk -> unitPrice = Price(stk) }
            value.previousUnitPrice?.let { stk -> previousUnitPrice = Price(stk) }
            value.previousPrice?.let { stk -> previousPrice = Price(stk) }
            value.subtotal?.let { stk -> subtotal = Price(stk) }
            value.unitPriceBeforeDiscounts?.let { stk -> unitPriceBeforeDiscounts = Price(stk) }
            value.subtotalBeforeDiscounts?.let { stk -> subtotalBeforeDiscounts = Price(stk) }
            quantity = value.quantity
            // The copy gets its own list of copied customisation sets, so adding to it leaves the
            // source list untouched; an empty source list gives an empty list.
            if (value.customisationSets != null) {
                val customisations: MutableList<CustomisationSet> =
                    ArrayList<CustomisationSet>()
                for (customisationSet in value.customisationSets!!) {
                    customisations.add(CustomisationSet(customisationSet))
                }
                customisationSets = customisations
            }
            // Unlike the prices above, these two totals are shared by reference with the source.
            value.cartProductsSubtotal?.let { stk -> cartProductsSubtotal = stk }
            value.totalCartProductSavings?.let { stk -> totalCartProductSavings = stk }
            cartCount = value.cartCount
            if (value.categories != null) {
                val categoriesList: MutableList<Category> =
                    ArrayList<Category>()
                for (category in value.categories!!)
                    // Only the path is carried into each new Category, so nothing else from the
                    // source category reaches the copy.
                    categoriesList.add(Category(category.path))
                categories = categoriesList
            }
            type = value.type
            isAvailable = value.isAvailable
            isNikeConnectedProduct = value.isNikeConnectedProduct
            products = value.products
            if (value.products != null) {
                val productsList: MutableList<Content> =
                    ArrayList<Content>()
                // Recurses into each child, so nested products at any depth are copied the same
                // way.
                for (product in value.products!!)
                    productsList.add(Content(product))
                products = productsList
            }
            value.cartProductNotification?.let { stk -> cartProductNotification = stk }
        }
    }

    /**
     * @return
     * the quantity
     */
    fun getQuantity(): Int {
        // A missing quantity reads as 0; for example, a JSON item without "quantity" reports 0
        // rather than null.
        return quantity ?: 0
    }

    /**
     * @param quantity
     * the quantity to set
     */
    fun setQuantity(quantity: Int?) {
        this.quantity = quantity
    }

    private fun getFirstCustomisationValueOrNull(content: Content): Any? {
        // Returns null if there are no customisation sets, the first set has no customisations, or
        // any link in the chain is null.
        return content.customisationSets?.firstOrNull()?.customisations?.firstOrNull()?.value
    }

    /**
     * Two items match only when both are exactly Content (not a subclass), share the SKU and have
     * equal first customisation values. For example, SKU A with value X and SKU A with value Y
     * differ, while two SKU A items without customisations are equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || Content::class.java != o.javaClass) return false
        val content = o as Content
        return SKU == content.SKU && this.getFirstCustomisationValueOrNull(content) == getFirstCustomisationValueOrNull(
            this
        )
    }

    /**
     * Uses the SKU only, which stays consistent with equals because equal items always share the
     * SKU; items differing only by customisation get the same hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(SKU)
    }
}
