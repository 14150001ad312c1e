/*
 * Holds the upper-case-letter rule of a PasswordConfig, shaped like SpecialCharacters: a regex, a
 * count range and a RequiredEnum flag.
 */
package com.vallario.domain.entities.config.password

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpperCaseAlphabetical {
    @SerializedName("regex")
    @Expose
    var regex: String = ""

    @SerializedName("minCount")
    @Expose
    var minCount: Int = 0

    @SerializedName("maxCount")
    @Expose
    var maxCount: Int = 0

    /**
     * Stays OPTIONAL when the JSON omits required, since the no-argument constructor sets it
     * first.
     */
    @SerializedName("required")
    @Expose
    var required: RequiredEnum = RequiredEnum.OPTIONAL

    override fun toString(): String =
        "UpperCaseAlphabetical{regex = '$regex',minCount = '$minCount',maxCount = '$maxCount',required = '$required'}"
}
