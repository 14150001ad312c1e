/*
 * Holds an id, a status and a list of Link entries.
 */
package com.vallario.domain.entities.payment.paypal

data class RawResponse(
    val id: String,
    val links: List<Link>,
    val status: String
)
