/*
 * Rule against consecutive repeated characters, read by Gson with count bounds, a regex and a
 * requirement level.
 */
package com.vallario.domain.entities.config.password

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys leave the defaults: both counts 0, regex empty, required OPTIONAL.
 */
class NoSameCharacterRepeatedConsecutively {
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
     * Prints every field wrapped in single quotes.
     */
    override fun toString(): String {
        return "NoSameCharacterRepeatedConsecutively{" +
                "regex = '" + regex + '\''.toString() +
                ",minCount = '" + minCount + '\''.toString() +
                ",maxCount = '" + maxCount + '\''.toString() +
                ",required = '" + required + '\''.toString() +
                "}"
    }
}
