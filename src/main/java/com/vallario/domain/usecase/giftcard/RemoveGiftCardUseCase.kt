/*
 * Contract for taking a gift card, by its number, off the current cart.
 */
package com.vallario.domain.usecase.giftcard

import com.vallario.domain.common.Result
import com.vallario.domain.entities.giftcard.GiftCardParent

interface RemoveGiftCardUseCase {

    suspend operator fun invoke(cardNumber: String?): Result<GiftCardParent?>

}
