/*
 * Gathers a payment result: paid and failed flags, status, identifiers, delivery-to-store flag and
 * four money totals. ID and id are two separate properties, each filled on its own.
 */
package com.vallario.domain.entities.payment.paymentresult

data class CardPaymentResult(
    val ID: String,
    val dateAdded: String,
    val deliveryTotal: DeliveryTotal,
    val externalID: String,
    val giftcardsSubtotal: GiftcardsSubtotal,
    val hasFailed: Boolean,
    val id: String,
    val invoiceID: String,
    val isDeliverToStore: Boolean,
    val isPaid: Boolean,
    val productsSubtotal: ProductsSubtotal,
    val status: String,
    val total: Total
)
