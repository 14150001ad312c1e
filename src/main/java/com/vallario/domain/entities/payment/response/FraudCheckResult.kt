/*
 * Holds one named fraud check with its Int score and id, all required.
 */
package com.vallario.domain.entities.payment.response

data class FraudCheckResult(
    val accountScore: Int,
    val checkId: Int,
    val name: String
)
