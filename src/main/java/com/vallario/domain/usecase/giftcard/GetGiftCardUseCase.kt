package com.vallario.domain.usecase.giftcard

import com.vallario.domain.common.Result
import com.vallario.domain.entities.giftcard.GiftCard

/**
 * Contract for looking up a gift card by its number and pin, with the outcome wrapped in a Result.
 */
interface GetGiftCardUseCase {

    /**
     * Validates a gift card by calling [GiftCardRepository.getGiftCard].
     *
     * @param cardNumber Gift card number that needs to be validated.
     *
     * @param pin Gift card pin corresponding to the provided card number.
     *
     * @return [Result.Success] with the validated [GiftCard].
     * [Result.Error] with [Exception].
     *
     * */
    suspend operator fun invoke(cardNumber: String, pin: String): Result<GiftCard>

}
