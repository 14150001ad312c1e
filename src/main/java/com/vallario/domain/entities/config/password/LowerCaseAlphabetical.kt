/*
 * Lower-case letter rule for passwords read by Gson: count bounds, a regex and a requirement level
 * defaulting to OPTIONAL.
 */
package com.vallario.domain.entities.config.password

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields through the no-arg constructor, so absent keys keep 0, an empty regex and
 * OPTIONAL.
 */
class LowerCaseAlphabetical  {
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

    override fun toString(): String {
        return "LowerCaseAlphabetical{" +
                "regex = '" + regex + '\''.toString() +
                ",minCount = '" + minCount + '\''.toString() +
                ",maxCount = '" + maxCount + '\''.toString() +
                ",required = '" + required + '\''.toString() +
                "}"
    }
}
