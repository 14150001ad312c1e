@file:JvmName("GiftCardRequests")

package com.commerce.core.data.giftcard

import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.giftcard.GiftCard
import com.vallario.domain.repositories.GiftCardRepository
import po.Callback

/**
 * The callback-style balance look-up of the older gift card balance presenter over the domain
 * [GiftCardRepository], which asks the server for the card by its number and PIN.
 */
fun GiftCardRepository.fetchBalance(networkStatus: NetworkStatus, cardSerial: String, cardPin: String, callback: Callback<GiftCard>) =
    answer(callback) { getGiftCard(cardSerial, cardPin) }
