/*
 * Holds the record returned when a payment is started, with each property bound to a JSON key
 * through Gson's SerializedName annotation. It reuses the Amount, Response and TransactionsItem
 * types from the hosted package and the Cart, Order and Action types. One parsed object therefore
 * carries the payment's state, its cart and order, and the next action. Most properties are
 * mutable and nullable, so callers must handle missing values.
 */
package com.vallario.domain.entities.payment.ideal

import com.vallario.domain.entities.payment.response.Action
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.order.Order
import com.vallario.domain.entities.payment.hosted.Amount
import com.vallario.domain.entities.payment.hosted.Response
import com.vallario.domain.entities.payment.hosted.TransactionsItem

/**
 * In Kotlin code only iD must be passed, since every other property has a default, such as false
 * for the three flags and 0 for invoiceClientID. The isIs-prefixed properties read the JSON keys
 * isCaptured, isPaid and isOffline. externalReference, receiptText and receiptNo are typed Any, so
 * their runtime type follows the JSON value.
 */
data class IdealInitPaymentResponse(
    @SerializedName("amount")
    var amount: Amount? = null,
    @SerializedName("cartID")
    var cartID: String? = null,
    @SerializedName("isCaptured")
    var isIsCaptured: Boolean = false,
    @SerializedName("dateModified")
    var dateModified: String? = null,
    @SerializedName("transactions")
    var transactions: List<TransactionsItem>? = null,
    @SerializedName("cart")
    var cart: Cart? = null,
    @SerializedName("dateAdded")
    var dateAdded: String? = null,
    @SerializedName("externalReference")
    var externalReference: Any? = null,
    @SerializedName("isPaid")
    var isIsPaid: Boolean = false,
    @SerializedName("receiptText")
    var receiptText: Any? = null,
    @SerializedName("response")
    var response: Response? = null,
    @SerializedName("receiptNo")
    var receiptNo: Any? = null,
    @SerializedName("invoiceClientID")
    var invoiceClientID: Int = 0,
    @SerializedName("invoiceID")
    var invoiceID: String? = null,
    @SerializedName("isOffline")
    var isIsOffline: Boolean = false,
    @SerializedName("ID")
    var iD: String,
    @SerializedName("href")
    var href: String? = null,
    @SerializedName("gateway")
    var gateway: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("order")
    var order: Order? = null,
    @SerializedName("action")
    val action: Action? = null,
)
