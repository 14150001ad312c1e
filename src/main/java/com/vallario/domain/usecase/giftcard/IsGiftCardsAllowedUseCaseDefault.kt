/*
 * Reports gift cards as allowed whenever the app config holds any gift card config, whatever its
 * contents.
 */
package com.vallario.domain.usecase.giftcard

import com.vallario.domain.repositories.AppConfigRepository

class IsGiftCardsAllowedUseCaseDefault(
    private val appConfigRepository: AppConfigRepository
) : IsGiftCardsAllowedUseCase {
    override fun invoke(): Boolean {
        return appConfigRepository.giftCardConfig != null
    }
}
