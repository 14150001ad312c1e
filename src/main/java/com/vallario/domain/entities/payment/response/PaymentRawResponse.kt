/*
 * Bundles amount, action, additional data, references and result code; no field nullable or
 * defaulted.
 */
package com.vallario.domain.entities.payment.response

data class PaymentRawResponse(
    val additionalData: AdditionalData,
    val amount: Amount,
    val action: Action,
    val merchantReference: String,
    val pspReference: String,
    val resultCode: String
)
