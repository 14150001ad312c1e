/*
 * Holds one Gson-mapped spots block: a background image, desktop and mobile aspect-ratio strings,
 * and its spot items, all typed non-null.
 */
package com.vallario.domain.entities.home

import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.socialwall.Image

data class Spots(
        @SerializedName("backgroundImage")
        val backgroundImage: Image,
        @SerializedName("aspectRatio")
        val aspectRatio: String,
        @SerializedName("aspectRatioMobile")
        val aspectRatioMobile: String,
        @SerializedName("items")
        val items: List<SpotItem>
)
