/*
 * Holds a url and an Image, read from the JSON keys url and images.
 */
package com.vallario.domain.entities.home

import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.socialwall.Image

data class Slides(
    @SerializedName("url")
    val url: String,

    @SerializedName("images")
    val images: Image
)
