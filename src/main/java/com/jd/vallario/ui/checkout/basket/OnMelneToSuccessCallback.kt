/*
 * Hands the SocialProofItem list as received to the held fragment's onMelneToSuccess, without
 * copying or filtering it here.
 */
package com.jd.vallario.ui.checkout.basket

import com.vallario.domain.entities.melneto.SocialProofItem

private class OnMelneToSuccessCallback(private val receiver: BasketFragment) : (List<SocialProofItem>) -> Unit {
    override fun invoke(p1: List<SocialProofItem>) = receiver.onMelneToSuccess(p1)
}
