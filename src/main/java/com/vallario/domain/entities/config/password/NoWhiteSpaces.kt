/*
 * Whitespace rule for passwords read by Gson: count bounds, a regex and a requirement level.
 */
package com.vallario.domain.entities.config.password

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NoWhiteSpaces {
    @SerializedName("maxCount")
    @Expose
    var maxCount: Int = 0

    @SerializedName("minCount")
    @Expose
    var minCount: Int = 0

    @SerializedName("regex")
    @Expose
    var regex: String = ""

    /**
     * Type is inferred as RequiredEnum from the OPTIONAL default, which stays when JSON omits
     * required.
     */
    @SerializedName("required")
    @Expose
    var required = RequiredEnum.OPTIONAL

    /**
     * Each value is quoted, e.g. maxCount = '0' when unset.
     */
    override fun toString(): String {
        return "NoWhiteSpaces{" +
                "regex = '" + regex + '\''.toString() +
                ",minCount = '" + minCount + '\''.toString() +
                ",maxCount = '" + maxCount + '\''.toString() +
                ",required = '" + required + '\''.toString() +
                "}"
    }
}
