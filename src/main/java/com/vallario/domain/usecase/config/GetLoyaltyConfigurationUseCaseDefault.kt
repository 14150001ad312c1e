/*
 * Hands back the app config repository's loyaltyConfiguration property without defaulting, so
 * callers must handle a null result.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.loyalty.LoyaltyConfiguration
import com.vallario.domain.repositories.AppConfigRepository

class GetLoyaltyConfigurationUseCaseDefault(private val appConfigRepository: AppConfigRepository) : GetLoyaltyConfigurationUseCase {
    override fun invoke(): LoyaltyConfiguration? {
        return appConfigRepository.loyaltyConfiguration
    }
}
