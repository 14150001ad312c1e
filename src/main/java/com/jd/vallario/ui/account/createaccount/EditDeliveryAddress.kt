/*
 * Pairs a customer address with its country code and country name.
 */
package com.jd.vallario.ui.account.createaccount

import com.vallario.domain.entities.customer.Address

data class EditDeliveryAddress(
    val countryCode: String,
    val countryName: String,
    val address: Address
)
