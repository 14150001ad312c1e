/*
 * Models a hosted payment record as decoded from JSON, with each property bound to its wire key by
 * @SerializedName. The payment's amount, cart, order, transaction list, response and terminal
 * endpoints are nested types, so one decode fills the whole tree. The key isCaptured maps to
 * isIsCaptured, and isPaid and isOffline follow the same pattern. The three flags default to false
 * and invoiceClientID to 0. Most other fields default to null.
 */
package com.vallario.domain.entities.payment.hosted

import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.order.Order

/**
 * Only terminalEndPoints and iD lack defaults, so code that constructs this directly must pass
 * both.
 */
data class HostedPaymentResponse(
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
    @SerializedName("terminalEndPoints")
    var terminalEndPoints: TerminalEndPoints?,
    @SerializedName("ID")
    var iD: String,
    @SerializedName("href")
    var href: String? = null,
    @SerializedName("gateway")
    var gateway: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("order")
    var order: Order? = null
)
