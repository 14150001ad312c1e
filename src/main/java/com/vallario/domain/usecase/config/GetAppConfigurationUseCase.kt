/*
 * Contract returning a loyalty configuration, or null when none is held.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.loyalty.LoyaltyConfiguration

interface GetAppConfigurationUseCase {
    operator fun invoke(): LoyaltyConfiguration?
}
