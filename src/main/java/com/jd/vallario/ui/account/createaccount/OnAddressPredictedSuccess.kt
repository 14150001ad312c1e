/*
 * Carries a nullable predicted address with country code and name, plus delivery and
 * billing-matches-delivery flags.
 */
package com.jd.vallario.ui.account.createaccount

import com.vallario.domain.entities.customer.PredictAddress

data class OnAddressPredictedSuccess(
    val isDeliveryAddress: Boolean,
    val data: PredictAddress?,
    val countryName: String,
    val countryCode: String,
    val isBillingAddressSameAsDelivery: Boolean
)
