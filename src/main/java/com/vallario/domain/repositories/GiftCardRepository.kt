package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.giftcard.GiftCard
import com.vallario.domain.entities.giftcard.GiftCardParent
import com.vallario.domain.entities.giftcard.GiftCardPayload

/**
 * Repository interface for gift card operations.
 * Defines data access contract for gift card functionality.
 */
interface GiftCardRepository {
    /**
     * Fetches a gift card by card number and PIN.
     * @param cardNumber gift card number
     * @param pin gift card PIN
     * @return Result with GiftCard on success, Failure on error
     */
    suspend fun getGiftCard(cardNumber: String, pin: String): Result<GiftCard>

    /**
     * Redeems a gift card for an order.
     * @param orderId order ID to apply gift card to
     * @param requestBody payload containing card number and PIN
     * @return Result with GiftCardParent on success, Failure on error
     */
    suspend fun redeemGiftCard(orderId: String, requestBody: GiftCardPayload): Result<GiftCardParent>
}
