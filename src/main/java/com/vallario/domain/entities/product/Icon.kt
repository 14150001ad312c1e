/*
 * Maps the JSON keys name and URL onto an icon's two properties.
 */
package com.vallario.domain.entities.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Icon (
    @SerializedName("name") @Expose
    var name: String,
    @SerializedName("URL") @Expose
    var uRL: String
)
