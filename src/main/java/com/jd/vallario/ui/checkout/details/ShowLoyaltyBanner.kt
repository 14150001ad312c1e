/*
 * Pairs a LoyaltyConfiguration with an expiry date string that may be null.
 */
package com.jd.vallario.ui.checkout.details

import com.vallario.domain.entities.config.loyalty.LoyaltyConfiguration

data class ShowLoyaltyBanner(
    val expiryDate: String?,
    val loyaltyConfiguration: LoyaltyConfiguration,
)
