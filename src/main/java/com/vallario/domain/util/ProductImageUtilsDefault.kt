/*
 * Builds resized-image URLs from a resizing service's templated href. parseQueryParams pulls the
 * width and height parameter names out of the service's property strings, and createImageUrl cuts
 * the href before its template and appends those names with sizes. The ProductImageUtils overloads
 * pick the sizes: thumbnail sizes come from the fascia config, and list, detail and zoom sizes
 * come from the companion constants. The detail overload also scales widths by the image ratio.
 * Several overloads store their thumbnail in a field that thumbnailImageUrl reads back, and the
 * detail overload also fills the images and zoomImages lists, so those getters reflect whichever
 * call ran last.
 */
package com.vallario.domain.util

import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.resizeimage.Properties
import com.vallario.domain.entities.resizeimage.ResizedMainImage
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.util.IProductImageUtils.Companion.DEFAULT_RATIO
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps mutable results between calls, so an instance reused across products reports only the
 * latest product's URLs. The fascia config supplies the high- and low-resolution thumbnail width
 * and height.
 */
class ProductImageUtilsDefault(private val fasciaConfig: FasciaConfigRepository) : IProductImageUtils {

    /**
     * Written by the thumbnail-building overloads. When an overload returns early without
     * building, it returns this earlier value unchanged.
     */
    private var _thumbnailImageURL: String = ""
    /**
     * Detail URLs, with the main image first and then each sub image in order. Only the detail
     * overload clears and refills it.
     */
    private val _images: MutableList<String> = mutableListOf()
    /**
     * One zoom URL per image, in the same order as _images, so index i in both lists comes from
     * the same source image.
     */
    private val _zoomImages: MutableList<String> = mutableListOf()

    override val thumbnailImageUrl: String
        get() = _thumbnailImageURL

    override val images: List<String>
        get() = _images.toList()

    override val zoomImages: List<String>
        get() = _zoomImages.toList()

    /**
     * Falls back to DEFAULT_RATIO when the product, its resized main image or its resizing service
     * is null, or when the service reports a ratio of exactly 0.
     */
    override fun getRatio(product: Product?): Float {
        var ratio = DEFAULT_RATIO
        if (product?.resizedMainImage != null) {
            val resizedMainImage = product.resizedMainImage!!
            if (resizedMainImage.resizingService != null) {
                val imageRatio = resizedMainImage.resizingService!!.ratio
                if (0.0f != imageRatio) {
                    ratio = imageRatio
                }
            }
        }
        return ratio
    }

    // Cuts the href at its URI template and appends the width and height query parameters.
    override fun createImageUrl(
        imageUrl: String?,
        queryParams: List<String?>,
        width: Int,
        height: Int
    ): String {
        // Keeps everything before the first "{". An href without "{" makes indexOf return -1, and
        // substring then throws.
        val baseUrl = imageUrl?.substring(0, imageUrl.indexOf("{"))
        // A size of 0 means "omit": a height of 0 emits only the width parameter, and a width of 0
        // emits only the height one. Example: href "img?id=7{&rs*}", params ["w","h"], width 300
        // and height 0 give "img?id=7&w=300". With height 400 the result is
        // "img?id=7&w=300&h=400".
        return if (height == 0) {
            "$baseUrl&${queryParams[0]}=$width"
        } else if (width == 0) {
            "$baseUrl&${queryParams[1]}=$height"
        } else {
            "$baseUrl&${queryParams[0]}=$width&${queryParams[1]}=$height"
        }
    }

    // The template prefix sits between "{" and "*" in the href; the parameter name follows "prefix/" in each property.
    override fun parseQueryParams(
        properties: com.vallario.domain.entities.cart.Properties?,
        endpoint: String?
    ): Array<String?> {
        // The prefix is the text after "{" and the one character following it, up to "*". Example:
        // endpoint "img?id=7{&rs*}" gives prefix "rs". A width property "rs/w" then splits on
        // "rs/" into ["", "w"], so the name is "w".
        val prefix = endpoint?.substring(endpoint.indexOf("{") + 2, endpoint.indexOf("*"))
        val params = arrayOfNulls<String>(2)
        // The prefix is used as a regex, so metacharacters in it change the split. A property with
        // nothing after "prefix/" leaves no element at index 1 and throws, and the !! throws when
        // properties or width is null.
        params[0] = properties?.width!!.split("$prefix/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        params[1] = properties?.height!!.split("$prefix/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        return params
    }

    /**
     * Same parsing for the resize-image Properties type. requireNoNulls lets it return a non-null
     * Array<String>.
     */
    override fun parseQueryParams(propertiesJSON: Properties, endpoint: String): Array<String> {
        val prefix = endpoint.substring(endpoint.indexOf("{") + 2, endpoint.indexOf("*"))
        val params = arrayOfNulls<String>(2)
        params[0] = propertiesJSON.width!!.split("$prefix/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        params[1] = propertiesJSON.height!!.split("$prefix/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        return params.requireNoNulls()
    }

    /**
     * JSON variant: getString throws JSONException when "width" or "height" is missing. Here the
     * prefix is split on as a literal string, not as a regex.
     */
    override fun parseQueryParams(propertiesJSON: JSONObject, endpoint: String): Array<String?> {
        val prefix = endpoint.substring(endpoint.indexOf("{") + 2, endpoint.indexOf("*"))
        val params = arrayOfNulls<String>(2)
        try {
            val width = propertiesJSON.getString("width")
            params[0] = width!!.split("$prefix/")[1]
            val height = propertiesJSON.getString("height")
            params[1] = height!!.split("$prefix/")[1]
        } catch (e: JSONException) {
            throw e
        }
        return params
    }

    /**
     * Uses the raw width and height property strings as parameter names, without stripping their
     * prefix through parseQueryParams. The result is also stored as the current thumbnail.
     */
    override fun ProductImageUtils(
        image: ResizedMainImage?,
        high: Boolean,
    ): String {
        val imageUrl = image?.resizingService?.href
        val queryParams = arrayOf(
            image?.resizingService?.properties?.width, image?.resizingService?.properties?.height
        )

        // high selects the config's high-resolution thumbnail size; otherwise the low-resolution
        // one is used.
        if (high) {
            _thumbnailImageURL = createImageUrl(
                imageUrl,
                queryParams.asList(),
                fasciaConfig.getImageResThumbnailWidthHigh(),
                fasciaConfig.getImageResThumbnailHeightHigh()
            )
        } else {
            _thumbnailImageURL = createImageUrl(
                imageUrl,
                queryParams.asList(),
                fasciaConfig.getImageResThumbnailWidthLow(),
                fasciaConfig.getImageResThumbnailHeightLow()
            )
        }
        return _thumbnailImageURL
    }

    /**
     * Returns the earlier thumbnail unchanged when image or its resizing service is null.
     */
    override fun ProductImageUtils(
        image: ResizedMainImage?,
        high: Boolean,
        useProperties: Boolean,
    ): String {
        if (image != null) {
            val resizingService = image.resizingService
            if (resizingService != null) {
                val imageUrl = image.resizingService?.href
                // Starts from the raw property strings. They stay raw when properties, width or
                // height is null.
                var queryParams = arrayOf(
                    resizingService.properties?.width, resizingService.properties?.height
                )
                val properties = resizingService.properties
                if (properties != null) {
                    val width = properties.width
                    if (width != null) {
                        val height = properties.height
                        if (height != null) {
                            // useProperties keeps the raw strings as names. Otherwise they are cut
                            // down to the part after "prefix/", as in the parseQueryParams
                            // example.
                            if (useProperties) {
                                queryParams[0] = width
                                queryParams[1] = height
                            } else {
                                val resizedProperties = image.resizingService?.properties
                                queryParams = resizedProperties?.let { props ->
                                    imageUrl?.let { parseQueryParams(props, it) }
                                }?.asList()?.toTypedArray<String?>()!!
                            }
                        }
                    }
                }

                // imageUrl!! throws NullPointerException when the service has no href.
                if (high) {
                    _thumbnailImageURL = createImageUrl(
                        imageUrl!!,
                        queryParams.asList(),
                        fasciaConfig.getImageResThumbnailWidthHigh(),
                        fasciaConfig.getImageResThumbnailHeightHigh()
                    )
                } else {
                    _thumbnailImageURL = createImageUrl(
                        imageUrl!!,
                        queryParams.asList(),
                        fasciaConfig.getImageResThumbnailWidthLow(),
                        fasciaConfig.getImageResThumbnailHeightLow()
                    )
                }
            }
        }
        return _thumbnailImageURL
    }

    /**
     * Builds one URL per image, using the same constant for width and height, chosen by tablet and
     * high. Example: phone and high give 500 for both. The stored thumbnail and lists are left
     * untouched. A null service, href or properties on any element throws, and no list is
     * returned.
     */
    override fun ProductImageUtils(
        resizedMainImageList: List<ResizedMainImage>,
        high: Boolean,
        tablet: Boolean
    ): List<String> {
        val _resizedImages: MutableList<String> = mutableListOf()
        for (i in resizedMainImageList.indices) {
            val imageUrl = resizedMainImageList[i].resizingService?.href!!
            val queryParams = parseQueryParams(resizedMainImageList[i].resizingService!!.properties!!, imageUrl)
            with(_resizedImages){
                if (!tablet) {
                    if (high) {
                        add(
                            createImageUrl(
                                imageUrl,
                                queryParams.asList(),
                                IMAGE_RES_360_PHONE_HIGH,
                                IMAGE_RES_360_PHONE_HIGH,
                            )
                        )
                    } else {
                        add(
                            createImageUrl(
                                imageUrl,
                                queryParams.asList(),
                                IMAGE_RES_360_PHONE_LOW,
                                IMAGE_RES_360_PHONE_LOW,
                            )
                        )
                    }
                } else {
                    if (high) {
                        add(
                            createImageUrl(
                                imageUrl,
                                queryParams.asList(),
                                IMAGE_RES_360_TABLET_HIGH,
                                IMAGE_RES_360_TABLET_HIGH,
                            )
                        )
                    } else {
                        add(
                            createImageUrl(
                                imageUrl,
                                queryParams.asList(),
                                IMAGE_RES_360_TABLET_LOW,
                                IMAGE_RES_360_TABLET_LOW,
                            )
                        )
                    }
                }
            }
        }
        return _resizedImages
    }

    /**
     * Returns the earlier thumbnail unchanged when "resizingService" is absent or JSON null. Any
     * exception while parsing or building resets the stored thumbnail to an empty string and
     * returns it; a missing "properties" object, for example, fails the !! this way.
     */
    override fun ProductImageUtils(
        resizedMainImage: JSONObject,
        high: Boolean
    ): String {

        try {
            if (!resizedMainImage.isNull("resizingService")) {
                val resizingService: JSONObject = resizedMainImage.getJSONObject("resizingService")
                val imageUrl = resizingService.optString("href")
                val queryParams = parseQueryParams(resizingService.optJSONObject("properties")!!, imageUrl!!)
                if (high) {
                    _thumbnailImageURL = createImageUrl(
                        imageUrl,
                        queryParams.asList(),
                        fasciaConfig.getImageResThumbnailWidthHigh(),
                        fasciaConfig.getImageResThumbnailHeightHigh()
                    )
                } else {
                    _thumbnailImageURL = createImageUrl(
                        imageUrl,
                        queryParams.asList(),
                        fasciaConfig.getImageResThumbnailWidthLow(),
                        fasciaConfig.getImageResThumbnailHeightLow()
                    )
                }
            }

        } catch (e: Exception) {
            _thumbnailImageURL = ""
        }
        return _thumbnailImageURL
    }

    /**
     * Rebuilds the detail state from scratch. It clears both lists, sets the thumbnail, and adds
     * one detail and one zoom URL for the main image, then one of each per sub image.
     */
    override fun ProductImageUtils(
        resizedMainImage: ResizedMainImage,
        resizedImages: List<ResizedMainImage>,
        high: Boolean,
        ratio: Float,
        tablet: Boolean,
    ) {
        // A ratio of 0 would make every scaled width 0, which createImageUrl treats as "omit
        // width", so DEFAULT_RATIO replaces it.
        val scale = if (0f == ratio) DEFAULT_RATIO else ratio
        _images.clear()
        _zoomImages.clear()

        // Any exception ends the method silently and keeps what was already done. The lists may
        // hold only the main image's URLs, or stay empty if the main image lacks a service, href
        // or properties. The thumbnail may keep its earlier value.
        try {
            val imageUrl: String? = resizedMainImage.resizingService!!.href
            val queryParams: List<String> = parseQueryParams(resizedMainImage.resizingService!!.properties!!, imageUrl!!).asList()

            // The height is the given size, and the width is that size times scale, truncated
            // toward zero. Example: scale 0.75 with IMAGE_RES_DETAIL_PHONE_HIGH 550 gives width
            // 412 (from 412.5) and height 550.
            fun _imageUrl(imageResFactor: Int) = createImageUrl(imageUrl, queryParams, (imageResFactor * scale).toInt(), imageResFactor)

            // tablet and high pick the main image's detail and zoom sizes. The thumbnail width is
            // the config width times scale, and its height is the unscaled config height.
            if (!tablet) {
                if (high) {
                    _thumbnailImageURL = createImageUrl(
                        imageUrl,
                        queryParams,
                        (fasciaConfig.getImageResThumbnailWidthHigh() * scale).toInt(),
                        fasciaConfig.getImageResThumbnailHeightHigh()
                    )
                    val zoomImageUrl = _imageUrl(IMAGE_RES_DETAIL_PHONE_HIGH)
                    _images.add(zoomImageUrl)
                    val imageZoomUrl = _imageUrl(IMAGE_RES_ZOOM_PHONE_HIGH)
                    _zoomImages.add(imageZoomUrl)
                } else {
                    _thumbnailImageURL = createImageUrl(
                        imageUrl,
                        queryParams,
                        (fasciaConfig.getImageResThumbnailWidthLow() * scale).toInt(),
                        fasciaConfig.getImageResThumbnailHeightLow()
                    )
                    val zoomImageUrl = _imageUrl(IMAGE_RES_DETAIL_PHONE_LOW)
                    _images.add(zoomImageUrl)
                    val imageZoomUrl = _imageUrl(IMAGE_RES_ZOOM_PHONE_LOW)
                    _zoomImages.add(imageZoomUrl)
                }
            } else {
                if (high) {
                    _thumbnailImageURL = createImageUrl(
                        imageUrl,
                        queryParams,
                        (fasciaConfig.getImageResThumbnailWidthHigh() * scale).toInt(),
                        fasciaConfig.getImageResThumbnailHeightHigh()
                    )
                    val zoomImageUrl = _imageUrl(IMAGE_RES_DETAIL_TABLET_HIGH)
                    _images.add(zoomImageUrl)
                    val imageZoomUrl = _imageUrl(IMAGE_RES_ZOOM_TABLET_HIGH)
                    _zoomImages.add(imageZoomUrl)
                } else {
                    _thumbnailImageURL = createImageUrl(
                        imageUrl,
                        queryParams,
                        (fasciaConfig.getImageResThumbnailWidthLow() * scale).toInt(),
                        fasciaConfig.getImageResThumbnailHeightLow()
                    )
                    val zoomImageUrl = _imageUrl(IMAGE_RES_DETAIL_TABLET_LOW)
                    _images.add(zoomImageUrl)
                    val imageZoomUrl = _imageUrl(IMAGE_RES_ZOOM_TABLET_LOW)
                    _zoomImages.add(imageZoomUrl)
                }
            }

            // Sub image sizes depend only on high and come from the phone constants.
            for (resizedImageIndex in resizedImages.indices) {
                val subImageUrl = resizedImages[resizedImageIndex].resizingService?.href!!
                val subImageQueryParams = parseQueryParams(resizedImages[resizedImageIndex].resizingService!!.properties!!, subImageUrl)

                // Same scaling as _imageUrl, applied to this sub image's href and parameter names.
                fun _subImageUrl(imageResFactor: Int) = createImageUrl(subImageUrl, subImageQueryParams.asList(), (imageResFactor * scale).toInt(), imageResFactor)

                if (high) {
                    val zoomImageUrl = _subImageUrl(IMAGE_RES_DETAIL_PHONE_HIGH)
                    _images.add(zoomImageUrl)
                    val imageZoomUrl = _subImageUrl(IMAGE_RES_ZOOM_PHONE_HIGH)
                    _zoomImages.add(imageZoomUrl)
                } else {
                    val zoomImageUrl = _subImageUrl(IMAGE_RES_DETAIL_PHONE_LOW)
                    _images.add(zoomImageUrl)
                    val imageZoomUrl = _subImageUrl(IMAGE_RES_ZOOM_PHONE_LOW)
                    _zoomImages.add(imageZoomUrl)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sizes passed to createImageUrl. The 360 group gives both width and height of the list
     * overload's URLs, and the detail and zoom groups give heights whose widths are scaled by the
     * ratio.
     */
    companion object {
        const val IMAGE_RES_360_PHONE_HIGH = 500
        const val IMAGE_RES_360_PHONE_LOW = 400
        const val IMAGE_RES_360_TABLET_HIGH = 700
        const val IMAGE_RES_360_TABLET_LOW = 500
        const val IMAGE_RES_DETAIL_PHONE_HIGH = 550
        const val IMAGE_RES_DETAIL_PHONE_LOW = 400
        const val IMAGE_RES_DETAIL_TABLET_HIGH = 900
        const val IMAGE_RES_DETAIL_TABLET_LOW = 500
        const val IMAGE_RES_ZOOM_PHONE_HIGH = 1100
        const val IMAGE_RES_ZOOM_PHONE_LOW = 500
        const val IMAGE_RES_ZOOM_TABLET_HIGH = 1200
        const val IMAGE_RES_ZOOM_TABLET_LOW = 1000
    }
}
