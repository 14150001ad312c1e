/*
 * Carries the data needed to show a newly entered delivery address.
 */
package com.jd.vallario.ui.account.createaccount

import com.vallario.domain.entities.customer.Address

data class ShowDeliveryAddress(
    val newAddress: Address,
    val billingAddressSameAsDelivery: Boolean,
    val countryCode: String,
    val countryName: String,
)
