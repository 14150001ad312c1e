/*
 * Carries the selected delivery country's name and code, with a predictive-address flag.
 */
package com.jd.vallario.ui.account.createaccount

data class DeliveryCountrySelected(
    val predictiveAddress: Boolean,
    val countryName: String,
    val countryCode: String
)
