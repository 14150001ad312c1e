/*
 * Returns the repository's giftCardConfig property unchanged and synchronously; a null config
 * reaches the caller as null.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.giftcard.GiftCardConfiguration
import com.vallario.domain.repositories.AppConfigRepository

class GetGiftCardConfigUseCaseDefault(private val appConfigRepository: AppConfigRepository) :
    GetGiftCardConfigUseCase {
    override fun invoke(): GiftCardConfiguration? {
        return appConfigRepository.giftCardConfig
    }
}
