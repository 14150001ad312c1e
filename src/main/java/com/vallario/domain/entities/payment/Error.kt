package com.vallario.domain.entities.payment

import com.google.gson.annotations.SerializedName

/**
 * What went wrong: code is the status the server puts in the body (409 for a conflict such as
 * stock or postcode), internalCode names the rule (for example "STOCK_2").
 */
class Error {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("internalCode")
    var internalCode: String? = null
}
