/*
 * Contract returning the loyalty configuration, or null when none exists.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.loyalty.LoyaltyConfiguration

interface GetLoyaltyConfigurationUseCase {
    operator fun invoke(): LoyaltyConfiguration?
}
