/*
 * Carries a show flag, a nullable county list and a delivery-address flag.
 */
package com.jd.vallario.ui.account.createaccount

data class CountiesListReceived(
    val show: Boolean,
    val countyList: List<String>?,
    val isDeliveryAddress: Boolean
)
