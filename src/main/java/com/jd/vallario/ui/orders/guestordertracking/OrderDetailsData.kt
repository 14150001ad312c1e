/*
 * Carries the checked order id, the email and an optional postcode to navigation.
 */
package com.jd.vallario.ui.orders.guestordertracking

data class OrderDetailsData(
    val orderId: String,
    val emailAddress: String,
    val postcode: String?

)
