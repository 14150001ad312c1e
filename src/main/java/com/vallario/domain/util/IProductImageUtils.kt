/*
 * Declares helpers that turn resized product image data into image URL strings, taking that data
 * as typed ResizedMainImage values, cart Properties or a raw JSONObject, with flags selecting
 * swatch, zoom, tablet portrait or microsite variants. The three list properties expose URLs to
 * callers, and getRatio gives a Float per product, with DEFAULT_RATIO naming the value 1.
 */
package com.vallario.domain.util

import com.vallario.domain.entities.cart.Properties
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.resizeimage.ResizedMainImage
import org.json.JSONObject

interface IProductImageUtils {

    val thumbnailImageUrl: String

    val zoomImages: List<String>

    val images: List<String>

    fun ProductImageUtils(
        images: List<ResizedMainImage>,
        isSwatch: Boolean,
        isZoom: Boolean
    ): List<String>

    fun createImageUrl(
        imageUrl: String?, queryParams: List<String?>, width: Int, height: Int
    ): String

    fun parseQueryParams(properties: Properties?, key: String?): Array<String?>

    fun parseQueryParams(properties: com.vallario.domain.entities.resizeimage.Properties, key: String): Array<String>

    fun parseQueryParams(properties: JSONObject, key: String): Array<String?>

    fun ProductImageUtils(
        image: ResizedMainImage?, isZoom: Boolean, isSwatch: Boolean
    ): String

    fun ProductImageUtils(
        image: ResizedMainImage?, isZoom: Boolean
    ): String

    fun ProductImageUtils(
        image: JSONObject, isZoom: Boolean
    ): String

    fun getRatio(product: Product?): Float

    /**
     * Unlike the other ProductImageUtils overloads this one returns nothing, so its effect shows
     * only through the implementation's own state.
     */
    fun ProductImageUtils(
        thumbnail: ResizedMainImage,
        images: List<ResizedMainImage>,
        isTabletPortrait: Boolean,
        ratio: Float,
        isMicrosite: Boolean
    )

    companion object {
        const val DEFAULT_RATIO = 1f
    }
}
