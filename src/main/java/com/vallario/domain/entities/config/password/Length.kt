/*
 * Length rule for passwords read by Gson: count bounds, a regex and an optional requirement level.
 */
package com.vallario.domain.entities.config.password

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Length {
    @SerializedName("maxCount")
    @Expose
    var maxCount: Int = 0

    @SerializedName("minCount")
    @Expose
    var minCount: Int = 0

    /**
     * Defaults to null, unlike the other rules, so JSON lacking this key makes toString print
     * required = 'null'.
     */
    @SerializedName("required")
    @Expose
    var required: RequiredEnum? = null

    @SerializedName("regex")
    @Expose
    var regex: String = ""

    override fun toString(): String {
        return "Length{" +
                "regex = '" + regex + '\''.toString() +
                ",minCount = '" + minCount + '\''.toString() +
                ",maxCount = '" + maxCount + '\''.toString() +
                ",required = '" + required + '\''.toString() +
                "}"
    }
}
