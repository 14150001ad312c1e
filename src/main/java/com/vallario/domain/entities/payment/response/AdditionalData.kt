/*
 * Holds card-holder and fraud-review details as plain strings, each required, none nullable.
 */
package com.vallario.domain.entities.payment.response

data class AdditionalData(
    val cardHolderName: String,
    val expiryDate: String,
    val fraudManualReview: String,
    val fraudResultType: String,
    val paymentMethod: String,
    val scaExemptionRequested: String
)
