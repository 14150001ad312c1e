/*
 * Holds an image, product id, texts, url, and default and mobile aspect ratios, each read from the
 * JSON key of the same name.
 */
package com.vallario.domain.entities.home

import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.socialwall.Image

/**
 * Gson does not call this constructor, so missing keys leave fields null despite non-null types.
 */
class SpotItem(
    @SerializedName("image")
    val image: Image,

    @SerializedName("productId")
    val productId: String,

    @SerializedName("linkEnabled")
    val linkEnabled: Boolean = false,

    @SerializedName("text")
    val text: String,

    @SerializedName("subtext")
    val subtext: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("aspectRatio")
    val aspectRatio: String,

    @SerializedName("aspectRatioMobile")
    val aspectRatioMobile: String
)
