/*
 * Gson-mapped error details: a numeric code, an internal string code and a message, all nullable.
 */
package com.vallario.domain.common

import com.google.gson.annotations.SerializedName

class Error {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("internalCode")
    var internalCode: String? = null

    @SerializedName("message")
    var message: String? = null
}
