@file:JvmName("GiftCardRequests")

package com.commerce.core.data.giftcard

import callbacks.Callback
import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.giftcard.GiftCard
import com.vallario.domain.entities.giftcard.GiftCardParent
import com.vallario.domain.entities.giftcard.GiftCardPayload
import com.vallario.domain.repositories.GiftCardRepository

/**
 * The callback-style balance look-up of the older gift card balance presenter over the domain
 * [GiftCardRepository], which asks the server for the card by its number and PIN.
 */
fun GiftCardRepository.fetchBalance(networkStatus: NetworkStatus, cardSerial: String, cardPin: String, callback: Callback<GiftCard>) =
    answer(callback) { getGiftCard(cardSerial, cardPin) }

/**
 * The older basket presenter's callback-style redeem: [payload] holds every card the cart
 * [cartId] is to carry (the domain repository's request replaces the cart's gift cards with them).
 */
fun GiftCardRepository.redeemGiftCards(networkStatus: NetworkStatus, cartId: String?, payload: GiftCardPayload, callback: Callback<GiftCardParent>) =
    answer(callback) { redeemGiftCard(cartId.orEmpty(), payload) }
