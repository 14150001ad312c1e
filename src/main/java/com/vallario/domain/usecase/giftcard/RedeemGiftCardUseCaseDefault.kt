/*
 * Applies a gift card to the current cart by resending every card already applied plus the new
 * one, so the repository always receives the full set.
 */
package com.vallario.domain.usecase.giftcard

import com.vallario.domain.common.Result
import com.vallario.domain.entities.giftcard.GiftCardObject
import com.vallario.domain.entities.giftcard.GiftCardParent
import com.vallario.domain.entities.giftcard.GiftCardPayload
import com.vallario.domain.exception.cart.NoCartFound
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.GiftCardRepository

class RedeemGiftCardUseCaseDefault(
    private val cartRepository: CartRepository,
    private val giftCardRepository: GiftCardRepository
) : RedeemGiftCardUseCase {

    override suspend fun invoke(cardNumber: String, pin: String): Result<GiftCardParent?> {
        // Returns NoCartFound before any work if no cart is held.
        val cart = cartRepository.peekCart?: return Result.Error(NoCartFound())
        val giftCards = ArrayList<GiftCardObject>(
            cart.giftcardsApplied
                ?.map { it.asGiftCardObject }
                ?: emptyList()
        )
        // For example, with A and B applied, redeeming C sends [A, B, C].
        giftCards.add(GiftCardObject(cardNumber, pin))
        val payload = GiftCardPayload()
        payload.giftCardObjectArrayList = giftCards
        // A cart without an ID also yields NoCartFound.
        return giftCardRepository.redeemGiftCard(cart.ID?: return Result.Error(NoCartFound()), payload)
    }
}
