/*
 * Removes a gift card by resending the cart's applied cards without it through the same redeem
 * call used for adding, so removal is a resubmission of the reduced set.
 */
package com.vallario.domain.usecase.giftcard

import com.vallario.domain.common.Result
import com.vallario.domain.entities.giftcard.GiftCardObject
import com.vallario.domain.entities.giftcard.GiftCardParent
import com.vallario.domain.entities.giftcard.GiftCardPayload
import com.vallario.domain.exception.cart.NoCartFound
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.GiftCardRepository

class RemoveGiftCardUseCaseDefault(
    private val cartRepository: CartRepository,
    private val giftCardRepository: GiftCardRepository
) : RemoveGiftCardUseCase {

    override suspend fun invoke(cardNumber: String?): Result<GiftCardParent?> {
        val cart = cartRepository.peekCart?: return Result.Error(NoCartFound())
        // Every entry with the matching number is dropped, and an unmatched number resends the
        // list unchanged. With A and B applied, removing A sends [B].
        val giftCards = ArrayList<GiftCardObject>(
            cart.giftcardsApplied
                ?.filter { it.cardNumber != cardNumber }
                ?.map { it.asGiftCardObject }
                ?: emptyList()
        )

        val payload = GiftCardPayload()
        payload.giftCardObjectArrayList = giftCards

        return giftCardRepository.redeemGiftCard(cart.ID?: return Result.Error(NoCartFound()), payload)
    }
}
