/*
 * Holds one product as read from JSON by Gson, with each property filled from the key named in its
 * @SerializedName. Most properties have private setters, so outside code can only read them, while
 * Gson writes the backing fields by reflection. A few stay writable, such as sku, name, price and
 * the flags isDiscounted and isJdxLaunchProduct. Categories arrive as raw JsonElement values and
 * are kept apart from the typed categories list, which Gson skips and which starts null.
 */
package com.vallario.domain.entities.product

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.cart.Fulfilment
import com.vallario.domain.entities.price.Price
import com.vallario.domain.entities.resizeimage.ResizedMainImage

class Product {
    @SerializedName("brandName")
    @Expose
    var brandName: String? = null
        private set

    @SerializedName("productReference")
    @Expose
    var productReference: String? = null
        private set

    @SerializedName("colour")
    @Expose
    var colour: String? = null
        private set

    @SerializedName("fulfilment")
    @Expose
    var fulfilment: Fulfilment? = null
        private set

    @SerializedName("fulfilmentMessage")
    @Expose
    var fulfilmentMessage: String? = null
        private set

    @SerializedName("hasImageSpinSet")
    @Expose
    var hasImageSpinSet = false
        private set

    @SerializedName("hasPriceRange")
    @Expose
    var hasPriceRange = false
        private set

    @SerializedName("hasVideos")
    @Expose
    var hasVideos = false
        private set

    @SerializedName("informationBlocks")
    @Expose
    var informationBlocks: List<InformationBlock>? = null
        private set

    /**
     * The JSON key canTryOn lands here. Unlike most flags, its setter is public, so other code can
     * change it after parsing.
     */
    @SerializedName("canTryOn")
    @Expose
    var isCanTryOn = false

    @SerializedName("isDiscounted")
    @Expose
    var isDiscounted = false

    @SerializedName("stockCheckerAvailable")
    @Expose
    var isStockCheckerAvailable = false
        private set

    @SerializedName("isJdxLaunchProduct")
    @Expose
    var isJdxLaunchProduct = false

    @SerializedName("isNikeConnectedProduct")
    @Expose
    var isNikeConnectedProduct = false

    @SerializedName("longDescription")
    @Expose
    var longDescription: String? = null
        private set

    @SerializedName("longDescriptionHTML")
    @Expose
    var longDescriptionHTML: String? = null
        private set

    @SerializedName("premiumMemberPrice")
    @Expose
    var premiumMemberPrice: Price? = null

    @SerializedName("previousPrice")
    @Expose
    var previousPrice: Price? = null

    @SerializedName("priceRange")
    @Expose
    var priceRange: PriceRange? = null
        private set

    @SerializedName("productGroups")
    @Expose
    var productGroups: List<String>? = null
        private set

    @SerializedName("productMessages")
    @Expose
    var productMessages: List<ProductMessage>? = null
        private set

    @SerializedName("productType")
    @Expose
    var productType: String? = null
        private set

    @SerializedName("rating")
    @Expose
    var rating: Rating? = null
        private set

    @SerializedName("resizedImages")
    @Expose
    var resizedImages: List<ResizedMainImage>? = null
        private set

    @SerializedName("shortDescription")
    @Expose
    var shortDescription: String? = null
        private set

    @SerializedName("shortDescriptionHTML")
    @Expose
    var shortDescriptionHTML: String? = null
        private set

    @SerializedName("sortedOptions")
    @Expose
    var sortedOptions: List<SortedOption>? = null

    /**
     * Reads the upper-case key URL into uRL.
     */
    @SerializedName("URL")
    @Expose
    var uRL: String? = null
        private set

    @SerializedName("videoURL")
    @Expose
    var videoURL: String? = null

    @SerializedName("videos")
    @Expose
    var videos: List<Videos>? = null
        private set

    /**
     * Filled from the JSON key isVisible, and stays false when that key is absent.
     */
    @SerializedName("isVisible")
    @Expose
    var visible = false
        private set

    @SerializedName("SKU")
    @Expose
    var sku: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * The key optionValue1 is read as the product's size.
     */
    @SerializedName("optionValue1")
    @Expose
    var size: String? = null

    @SerializedName("price")
    @Expose
    var price: Price? = null

    @SerializedName("resizedMainImage")
    @Expose
    var resizedMainImage: ResizedMainImage? = null

    /**
     * Keeps each category as an untyped JsonElement, so any JSON shape in this array is accepted
     * without failing the parse.
     */
    @SerializedName("categories")
    @Expose
    var categoriesAsJson: List<JsonElement>? = null
        private set

    @Transient
    var categories: List<Category>? = null

    @SerializedName("sizeGroup")
    @Expose
    var sizeGroup: String? = null
        private set

    @SerializedName("customisationSets")
    @Expose
    var customisationSets: List<CustomisationSet>? = null
        private set

    @SerializedName("variations")
    @Expose
    var variations: Variations? = null
        private set

    /**
     * Also transient and has no JSON key, so Gson never sets it.
     */
    @Transient
    var fabric: String? = null

    @SerializedName("productSustainability")
    @Expose
    var productSustainability: String? = null

    /**
     * No-argument constructor. Gson calls it when one exists, so the defaults above apply to keys
     * missing from the JSON.
     */
    constructor()

    /**
     * Builds a product from five values. Every other property keeps its default, for example
     * categories null and isDiscounted false.
     */
    constructor(
        sku: String?,
        name: String?,
        size: String?,
        price: Price?,
        resizedMainImage: ResizedMainImage?
    ) {
        this.sku = sku
        this.name = name
        this.size = size
        this.price = price
        this.resizedMainImage = resizedMainImage
    }
}
