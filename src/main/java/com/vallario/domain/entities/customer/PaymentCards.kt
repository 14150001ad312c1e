/*
 * Holds the customer's stored payment cards as parsed by Gson, plus a flag about editing the
 * client name, and can produce a copy with its own card list.
 */
package com.vallario.domain.entities.customer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentCards {
        @Expose @SerializedName("canEditClientName") var canEditClientName: Boolean? = null
        @Expose @SerializedName("cards") var cards: List<StoredCard>? = null

        /**
         * The copy gets a new list of cloned cards, so changing the copy's list leaves this one
         * untouched; when cards is null, the copy's cards stay null.
         */
        fun clonePaymentCards(): PaymentCards {
                val temp = PaymentCards()
                val tempCards: MutableList<StoredCard> = mutableListOf()
                cards?.let {
                        for (card in it) {
                                tempCards.add(card.clone())
                        }
                        temp.cards = tempCards
                }

                return temp
        }
}
