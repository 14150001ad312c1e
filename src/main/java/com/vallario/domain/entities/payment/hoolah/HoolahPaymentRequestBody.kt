/*
 * Request body with confirm and cancel URLs and a type, which Gson serializes from the private
 * fields by reflection.
 */
package com.vallario.domain.entities.payment.hoolah

import com.google.gson.annotations.SerializedName

data class HoolahPaymentRequestBody (
    @SerializedName("confirmURL")
    private var confirmURL: String? = null,
    @SerializedName("cancelURL")
    private var cancelURL: String? = null,
    @SerializedName("type")
    private var type: String? = null
)
