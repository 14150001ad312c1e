/*
 * Returns the repository's loyaltyConfiguration property directly, without suspending; a null
 * value passes through to the caller.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.loyalty.LoyaltyConfiguration
import com.vallario.domain.repositories.AppConfigRepository

class GetLoyaltyUseCaseDefault(private val appConfigRepository: AppConfigRepository) : GetLoyaltyUseCase {
    override fun invoke(): LoyaltyConfiguration? {
        return appConfigRepository.loyaltyConfiguration
    }
}
