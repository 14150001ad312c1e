package com.vallario.domain.entities.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Customisation option offered for a product.
 * */
data class Customisation(
        @SerializedName("ID")
        @Expose
        var iD: String,
        @SerializedName("name")
        @Expose
        var name: String?,
        @SerializedName("displayName")
        @Expose
        var displayName: String?,
        @SerializedName("description")
        @Expose
        var description: String?,
        @SerializedName("isOptional")
        @Expose
        var isOptional: Boolean = false,
        @SerializedName("type")
        @Expose
        var type: String?,
        @SerializedName("customisationType")
        @Expose
        var customisationType: String?,
        @SerializedName("icon")
        @Expose
        var icon: Icon?,
        @SerializedName("minLength")
        @Expose
        var minLength: Int?,
        @SerializedName("maxLength")
        @Expose
        var maxLength: Int?,
        @SerializedName("allowedCharacters")
        @Expose
        var allowedCharacters: String? = null,
        @SerializedName("allowedValues")
        @Expose
        var allowedValues: List<String>? = null,
        @SerializedName("value")
        @Expose
        var value: Any?
)
