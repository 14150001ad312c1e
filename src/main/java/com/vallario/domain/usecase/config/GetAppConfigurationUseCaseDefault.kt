/*
 * Reads the app config repository's loyalty configuration property and returns it unchanged, so
 * callers get null whenever the repository holds none.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.loyalty.LoyaltyConfiguration
import com.vallario.domain.repositories.AppConfigRepository

class GetAppConfigurationUseCaseDefault(private val appConfigRepository: AppConfigRepository):
    GetAppConfigurationUseCase {

    override fun invoke(): LoyaltyConfiguration? {
        return appConfigRepository.loyaltyConfiguration
    }
}
