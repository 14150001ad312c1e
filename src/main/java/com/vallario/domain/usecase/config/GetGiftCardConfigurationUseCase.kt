/*
 * Contract returning the inner configuration section of the gift card config.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.giftcard.Configuration

interface GetGiftCardConfigurationUseCase {
    operator fun invoke(): Configuration?
}
