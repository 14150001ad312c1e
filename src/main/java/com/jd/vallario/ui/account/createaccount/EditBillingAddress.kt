/*
 * Bundles an Address with its country code, country name and same-as-delivery flag.
 */
package com.jd.vallario.ui.account.createaccount

import com.vallario.domain.entities.customer.Address

data class EditBillingAddress(
    val countryCode: String,
    val countryName: String,
    val address: Address,
    val billingAddressSameAsDelivery: Boolean
)
