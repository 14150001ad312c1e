/*
 * Carries a gift card's number, security number and current balance, mapped to same-named JSON
 * keys through Gson annotations.
 */
package com.vallario.domain.entities.giftcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.cart.Amount

/**
 * All fields are nullable and default to null.
 */
data class GiftCards(
    @Expose
    @SerializedName("cardNumber")
    var cardNumber: String? = null,
    @Expose
    @SerializedName("securityNumber")
    var securityNumber: String? = null,
    @Expose
    @SerializedName("currentBalance")
    var currentBalance: Amount? = null
)
