package com.vallario.domain.entities.payment.hosted

import com.google.gson.annotations.SerializedName

/**
 * Where the hosted payment page lives; the app opens cardEntryURL to take the card.
 */
data class TerminalEndPoints(
    @SerializedName("cardEntryURL")
    var cardEntryURL: String? = null
)
