package com.vallario.domain.entities.customer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Loyalty constructor(
        @Expose @SerializedName("enrolled") val isEnrolled: Boolean,
        @Expose @SerializedName("autoRenew") val renewed: Boolean,
        @Expose @SerializedName("startDate") val startDate: String,
        @Expose @SerializedName("expiryDate") val expiryDate: String
) {
        /**
         * Copy constructor: all four fields are immutable vals, so the copy matches the source.
         */
        constructor(other: Loyalty) : this(other.isEnrolled, other.renewed, other.startDate, other.expiryDate)

        companion object {
                // Date pattern with seconds precision and no time-zone or fractional-second part.
                const val LOYALTY_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        }
}
