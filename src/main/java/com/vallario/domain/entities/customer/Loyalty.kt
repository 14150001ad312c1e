package com.vallario.domain.entities.customer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Loyalty constructor(
        @Expose @SerializedName("enrolled") val isEnrolled: Boolean,
        @Expose @SerializedName("autoRenew") val renewed: Boolean,
        @Expose @SerializedName("startDate") val startDate: String,
        @Expose @SerializedName("expiryDate") val expiryDate: String
) {
        /** The membership card's number (the older account screen shows it); null when not given. */
        @Expose @SerializedName("cardNumber") var cardNumber: String? = null

        /** The membership tier's name (the older account screen shows it); null when not given. */
        @Expose @SerializedName("tier") var tier: String? = null

        /**
         * Copy constructor: the copy matches the source, card number and tier included.
         */
        constructor(other: Loyalty) : this(other.isEnrolled, other.renewed, other.startDate, other.expiryDate) {
                cardNumber = other.cardNumber
                tier = other.tier
        }

        companion object {
                // Date pattern with seconds precision and no time-zone or fractional-second part.
                const val LOYALTY_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        }
}
