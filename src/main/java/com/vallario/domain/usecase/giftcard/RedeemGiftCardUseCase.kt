/*
 * Contract for applying a gift card, given by number and pin, to the current cart.
 */
package com.vallario.domain.usecase.giftcard

import com.vallario.domain.common.Result
import com.vallario.domain.entities.giftcard.GiftCardParent

interface RedeemGiftCardUseCase {

    suspend operator fun invoke(cardNumber: String, pin: String): Result<GiftCardParent?>

}
