package com.vallario.domain.usecase.giftcard

/**
 * Non-suspending check, so it can be called outside a coroutine.
 */
interface IsGiftCardsAllowedUseCase {

    /**
     *
     * Checks if gift cards are allowed, i.e. a gift card config is present.
     *
     * @return [Boolean]. True if gift cards are allowed, false otherwise.
     *
     * */
    operator fun invoke(): Boolean

}
