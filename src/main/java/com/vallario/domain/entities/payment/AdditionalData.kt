/*
 * Carries optional payment settings. Gson maps each field to the JSON key named in its
 * SerializedName. Every field starts null and keeps null when its key is absent.
 */
package com.vallario.domain.entities.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AdditionalData {
    @SerializedName("clientToken")
    @Expose
    var clientToken: String? = null

    /**
     * Declared val, so Kotlin code cannot reassign it and only Gson's reflection can fill it.
     */
    @SerializedName("countryCode")
    @Expose
    val countryCode: String? = null

    @SerializedName("javascriptURL")
    @Expose
    val javascriptURL: String? = null

    @SerializedName("termsAndConditionsLink")
    @Expose
    val termsAndConditionsLink: String? = null

    @SerializedName("publicKey")
    @Expose
    val publicKey: String? = null

    @SerializedName("gateway")
    @Expose
    var gateway: String? = null

    @SerializedName("gatewayMerchantId")
    @Expose
    var gatewayMerchantId: String? = null

    @SerializedName("paymentMethodCategories")
    @Expose
    var paymentMethodCategories: String? = null

    @SerializedName("paymentMethodCategory")
    @Expose
    var paymentMethodCategory: String? = null

    /**
     * Nested object, which Gson builds from the JSON object under this key.
     */
    @SerializedName("paymentServiceDetails")
    @Expose
    var paymentServiceDetails: PaymentServiceDetails? = null

    @SerializedName("sessionID")
    @Expose
    var sessionID: String? = null
}
