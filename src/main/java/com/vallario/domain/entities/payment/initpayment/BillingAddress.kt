/*
 * Holds a billing address in which every field is nullable, so any part, including the ID, may be
 * absent.
 */
package com.vallario.domain.entities.payment.initpayment

data class BillingAddress(
    val ID: String?,
    val address1: String?,
    val address2: String?,
    val country: String?,
    val firstName: String?,
    val lastName: String?,
    val locale: String?,
    val mobile: String?,
    val phone: String?,
    val postcode: String?,
    val title: String?,
    val town: String?
)
