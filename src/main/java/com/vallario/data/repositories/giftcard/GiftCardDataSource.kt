/*
 * Contract for looking up a gift card by id and PIN, and for applying a gift card payload to a
 * cart, each returning Result.
 */
package com.vallario.data.repositories.giftcard

import com.vallario.domain.common.Result
import com.vallario.domain.entities.giftcard.GiftCard
import com.vallario.domain.entities.giftcard.GiftCardParent
import com.vallario.domain.entities.giftcard.GiftCardPayload

interface GiftCardDataSource {

    suspend fun getGiftCard(giftCardId: String, cardPin: String) : Result<GiftCard>

    suspend fun redeemGiftCard(cartId: String, giftCard: GiftCardPayload) : Result<GiftCardParent>
}
