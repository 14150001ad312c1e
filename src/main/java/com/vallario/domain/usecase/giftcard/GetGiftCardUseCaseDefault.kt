/*
 * Validates a gift card by passing the card number and pin unchanged to the repository.
 */
package com.vallario.domain.usecase.giftcard

import com.vallario.domain.common.Result
import com.vallario.domain.entities.giftcard.GiftCard
import com.vallario.domain.repositories.GiftCardRepository
import kotlinx.coroutines.coroutineScope

class GetGiftCardUseCaseDefault(
    private val giftCardRepository: GiftCardRepository
) : GetGiftCardUseCase {

    /**
     * Wraps the lookup in coroutineScope, which suspends until it completes.
     */
    override suspend fun invoke(id: String, pin: String): Result<GiftCard> = coroutineScope {
        giftCardRepository.getGiftCard(id, pin)
    }
}
