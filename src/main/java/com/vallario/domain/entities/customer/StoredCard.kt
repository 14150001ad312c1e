/*
 * Gson model of one saved payment card, with a clone that builds a new card from the same field
 * values.
 */
package com.vallario.domain.entities.customer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoredCard(
        @Expose @SerializedName("ID") val id: String,
        @Expose @SerializedName("clientName") val clientName: String,
        @Expose @SerializedName("type") val type: String,
        @Expose @SerializedName("cardNumber") val cardNumber: String,
        @Expose @SerializedName("expiryDate") val expiryDate: String
) : Cloneable {

        /**
         * Every field is an immutable String val, so passing them to a new instance gives an
         * independent copy.
         */
        public override fun clone(): StoredCard {
                return StoredCard(id, clientName, type, cardNumber, expiryDate)
        }
}
