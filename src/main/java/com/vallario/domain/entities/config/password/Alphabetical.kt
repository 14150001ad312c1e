/*
 * Password rule read by Gson from JSON: count bounds, a regex, and whether the rule is required.
 */
package com.vallario.domain.entities.config.password

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson uses the no-arg constructor, so missing keys keep their defaults.
 */
class Alphabetical {

    @SerializedName("maxCount")
    @Expose
    var maxCount: Int = 0

    @SerializedName("minCount")
    @Expose
    var minCount: Int = 0

    @SerializedName("regex")
    @Expose
    var regex: String = ""

    @SerializedName("required")
    @Expose
    var required: RequiredEnum = RequiredEnum.OPTIONAL

    /**
     * Quotes each value, e.g. minCount 2 gives minCount = '2'.
     */
    override fun toString(): String {
        return "Alphabetical{" +
                "regex = '" + regex + '\''.toString() +
                ",minCount = '" + minCount + '\''.toString() +
                ",maxCount = '" + maxCount + '\''.toString() +
                ",required = '" + required + '\''.toString() +
                "}"
    }
}
