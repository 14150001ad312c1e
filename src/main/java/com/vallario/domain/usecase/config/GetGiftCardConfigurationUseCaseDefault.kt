/*
 * Reads giftCardConfig from the repository and returns its configuration field, yielding null when
 * the gift card config itself is null.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.giftcard.Configuration
import com.vallario.domain.repositories.AppConfigRepository

class GetGiftCardConfigurationUseCaseDefault(private val appConfigRepository: AppConfigRepository) :
    GetGiftCardConfigurationUseCase {
    override fun invoke(): Configuration? {
        return appConfigRepository.giftCardConfig?.configuration
    }
}
