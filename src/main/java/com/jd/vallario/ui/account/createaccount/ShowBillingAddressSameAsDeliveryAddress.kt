/*
 * Carries the billing-same-as-delivery flag with a country code and name, both nullable.
 */
package com.jd.vallario.ui.account.createaccount

data class ShowBillingAddressSameAsDeliveryAddress(
    val billingAddressSameAsDelivery: Boolean,
    val countryCode: String ?,
    val countryName: String?
)
