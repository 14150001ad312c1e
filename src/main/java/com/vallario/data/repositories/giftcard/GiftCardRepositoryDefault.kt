/*
 * Implements GiftCardRepository by passing each call unchanged to a GiftCardDataSource. Threading,
 * connectivity checks and error mapping all stay in the data source, and its Result is returned as
 * is.
 */
package com.vallario.data.repositories.giftcard

import com.vallario.domain.common.Result
import com.vallario.domain.entities.giftcard.GiftCard
import com.vallario.domain.entities.giftcard.GiftCardParent
import com.vallario.domain.entities.giftcard.GiftCardPayload
import com.vallario.domain.repositories.GiftCardRepository

class GiftCardRepositoryDefault(
    val dataSource: GiftCardDataSource,
) : GiftCardRepository {

    override suspend fun getGiftCard(giftCardId: String, cardPin: String): Result<GiftCard> {
        return dataSource.getGiftCard(giftCardId,cardPin)
    }

    override suspend fun redeemGiftCard(
        cartId: String,
        giftCard: GiftCardPayload
    ): Result<GiftCardParent> {
        return dataSource.redeemGiftCard(cartId,giftCard)
    }
}
