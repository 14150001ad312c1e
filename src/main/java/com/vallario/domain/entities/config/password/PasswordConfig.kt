/*
 * Holds a password policy read from JSON by Gson, where each top-level key maps to one nullable
 * rule section and callers inspect whichever sections are present. SpecialCharacters and
 * UpperCaseAlphabetical, for instance, each carry a regex, a minCount to maxCount range and a
 * RequiredEnum flag.
 */
package com.vallario.domain.entities.config.password

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PasswordConfig {
    /**
     * Every section starts as null, so a key missing from the JSON leaves that rule unset rather
     * than filled with defaults.
     */
    @SerializedName("noSameCharacterRepeatedConsecutively")
    @Expose
    var noSameCharacterRepeatedConsecutively: NoSameCharacterRepeatedConsecutively? = null

    @SerializedName("numerical")
    @Expose
    var numerical: Numerical? = null

    @SerializedName("alphabetical")
    @Expose
    var alphabetical: Alphabetical? = null

    @SerializedName("upperCaseAlphabetical")
    @Expose
    var upperCaseAlphabetical: UpperCaseAlphabetical? = null

    @SerializedName("length")
    @Expose
    var length: Length? = null

    @SerializedName("specialCharacters")
    @Expose
    var specialCharacters: SpecialCharacters? = null

    @SerializedName("lowerCaseAlphabetical")
    @Expose
    var lowerCaseAlphabetical: LowerCaseAlphabetical? = null

    @SerializedName("noWhiteSpaces")
    @Expose
    var noWhiteSpaces: NoWhiteSpaces? = null

    /**
     * Concatenates each section's own toString, and a null section prints as the text null.
     */
    override fun toString(): String {
        return (
                "PasswordConfig{" +
                        "noSameCharacterRepeatedConsecutively = '" + noSameCharacterRepeatedConsecutively + '\'' +
                        ",numerical = '" + numerical + '\'' +
                        ",alphabetical = '" + alphabetical + '\'' +
                        ",upperCaseAlphabetical = '" + upperCaseAlphabetical + '\'' +
                        ",length = '" + length + '\'' +
                        ",specialCharacters = '" + specialCharacters + '\'' +
                        ",lowerCaseAlphabetical = '" + lowerCaseAlphabetical + '\'' +
                        ",noWhiteSpaces = '" + noWhiteSpaces + '\'' +
                        "}"
                )
    }
}
