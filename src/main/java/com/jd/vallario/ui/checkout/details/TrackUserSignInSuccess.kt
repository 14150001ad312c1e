/*
 * isSuccess is private but still counts in the generated equals, hashCode and toString.
 */
package com.jd.vallario.ui.checkout.details

import com.vallario.domain.entities.customer.Customer

data class TrackUserSignInSuccess(
    private val isSuccess: Boolean,
    val error: Int,
    val customer: Customer,
)
