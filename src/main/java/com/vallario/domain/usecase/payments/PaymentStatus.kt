/*
 * Immutable payment outcome record; the payment id, order id and status may be null.
 */
package com.vallario.domain.usecase.payments

data class PaymentStatus(
    val isPaid: Boolean,
    val paymentId: String?,
    val paymentMethod: Int,
    val orderID: String?,
    val status: String?,
    val paymentTimeInMillis: Long,
    val paymentType: String
)
