package com.vallario.domain.entities.giftcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.cart.Amount

/**
 * Model to hold gift card data
 *
 */
data class GiftCard(
    @Expose
    @SerializedName("cardNumber")
    var cardNumber: String? = null,
    @Expose
    @SerializedName("securityNumber")
    var securityNumber: String? = null,
    @Expose
    @SerializedName("storeID")
    var storeID: String? = null,
    @Expose
    @SerializedName("locale")
    var locale: String? = null,
    @Expose
    @SerializedName("cardStatus")
    var cardStatus: String? = null,
    @Expose
    @SerializedName("cardType")
    var cardType: String? = null,
    @Expose
    @SerializedName("expiryDate")
    var expiryDate: String? = null,
    @Expose
    @SerializedName("issueValue")
    var issueValue: Amount? = null,
    @Expose
    @SerializedName("currentBalance")
    var currentBalance: Amount? = null
)
