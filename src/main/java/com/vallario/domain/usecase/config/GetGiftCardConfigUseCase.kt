/*
 * Contract returning the gift card configuration, or null if absent.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.giftcard.GiftCardConfiguration

interface GetGiftCardConfigUseCase {
    operator fun invoke(): GiftCardConfiguration?
}
