/*
 * Numerical password rule read by Gson: minimum and maximum counts, a regex and a requirement
 * level.
 */
package com.vallario.domain.entities.config.password

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson creates it with the no-arg constructor, so keys missing in JSON keep 0, empty or OPTIONAL.
 */
class Numerical {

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
     * Quotes each field value in the output.
     */
    override fun toString(): String {
        return "Numerical{" +
                "regex = '" + regex + '\''.toString() +
                ",minCount = '" + minCount + '\''.toString() +
                ",maxCount = '" + maxCount + '\''.toString() +
                ",required = '" + required + '\''.toString() +
                "}"
    }
}
