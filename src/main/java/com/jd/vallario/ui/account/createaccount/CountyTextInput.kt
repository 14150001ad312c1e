/*
 * Carries a show flag and whether the county input is for delivery.
 */
package com.jd.vallario.ui.account.createaccount

data class CountyTextInput(
    val show: Boolean,
    val isDeliveryAddress: Boolean
)
