/*
 * Chooses a banner from the loyalty configuration, trying the loyalty2 field first, then the
 * active or inactive section's banner.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.repositories.AppConfigRepository

class GetLoyaltyBannerUseCaseDefault (private val appConfigRepository: AppConfigRepository):
    GetLoyaltyBannerUseCase {
    override fun invoke(active: Boolean?): String? {
        val configuration = appConfigRepository.loyaltyConfiguration?.configuration

        // Null is treated like false, and a missing configuration yields null.
        return if (active == true) {
            configuration?.loyalty2ActiveBanner
                ?: configuration?.active?.loyaltyBanner
        } else {
            configuration?.loyalty2Banner
                ?: configuration?.inactive?.loyaltyBanner
        }
    }
}
