/*
 * Carries the chosen billing country's name and code, plus the predictiveAddress flag.
 */
package com.jd.vallario.ui.account.createaccount

data class BillingCountrySelected(
    val predictiveAddress: Boolean,
    val billingCountryName: String,
    val billingCountryCode: String,
)
