/*
 * Holds a payment initialisation response whose mutable properties are each bound to a JSON key by
 * @field:SerializedName, so Gson reads and writes the backing fields under those keys. The nested
 * amount, response and transaction entries reuse the types from the hosted payment package, while
 * cart and order come from their own domain packages.
 */
package com.vallario.domain.entities.payment.rely

import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.order.Order
import com.vallario.domain.entities.payment.hosted.Amount
import com.vallario.domain.entities.payment.hosted.Response
import com.vallario.domain.entities.payment.hosted.TransactionsItem

/**
 * Every property except iD has a default, so code that builds one directly must pass iD.
 * externalReference, receiptText and receiptNo are typed Any?, so they keep whatever form Gson
 * gives those JSON values. Each isIs-prefixed boolean maps the key with a single "is", such as
 * isIsPaid to "isPaid".
 */
data class RelyPaymentInitResponse(

		@field:SerializedName("amount")
	var amount: Amount? = null,

		@field:SerializedName("cartID")
	var cartID: String? = null,

		@field:SerializedName("isCaptured")
	var isIsCaptured: Boolean = false,

		@field:SerializedName("dateModified")
	var dateModified: String? = null,

		@field:SerializedName("transactions")
	var transactions: List<TransactionsItem>? = null,

		@field:SerializedName("cart")
	var cart: Cart? = null,

		@field:SerializedName("dateAdded")
	var dateAdded: String? = null,

		@field:SerializedName("externalReference")
	var externalReference: Any? = null,

		@field:SerializedName("isPaid")
	var isIsPaid: Boolean = false,

		@field:SerializedName("receiptText")
	var receiptText: Any? = null,

		@field:SerializedName("response")
	var response: Response? = null,

		@field:SerializedName("receiptNo")
	var receiptNo: Any? = null,

		@field:SerializedName("invoiceClientID")
	var invoiceClientID: Int = 0,

		@field:SerializedName("invoiceID")
	var invoiceID: String? = null,

		@field:SerializedName("isOffline")
	var isIsOffline: Boolean = false,

		@field:SerializedName("ID")
	var iD: String,

		@field:SerializedName("href")
	var href: String? = null,

		@field:SerializedName("gateway")
	var gateway: String? = null,

		@field:SerializedName("status")
	var status: String? = null,

		@field:SerializedName("order")
	var order: Order? = null
)
