/*
 * Carries image data that Gson reads from JSON, binding each property to the key in its
 * SerializedName annotation.
 */
package com.vallario.domain.entities.socialwall

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so keys absent from the JSON leave it null.
 */
data class Image(
    @SerializedName("ID") @Expose var iD: String? = null,
    @SerializedName("imageURL") @Expose var imageURL: String? = null,
    @SerializedName("resizedImageURL") @Expose var resizedImageURL: String? = null,
    @SerializedName("URL") @Expose var uRL: String? = null,
    @SerializedName("desktop") @Expose var desktop: String? = null,
    @SerializedName("mobile") @Expose var mobile: String? = null
)
