/*
 * Carries an error's codes, level, message, type, optional error value and raw response text.
 */
package com.vallario.domain.entities.payment

data class PaymentServiceError(
    val ErrorCode: String,
    val InternalCode: String,
    val ErrorLevel: String,
    val ErrorMessage: String,
    val ErrorType: String,
    val error: Error?,
    val rawResponse: String
)
