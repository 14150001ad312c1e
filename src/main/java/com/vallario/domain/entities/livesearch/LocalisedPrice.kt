/*
 * Pairs a current and a previous price for a search result; both are nullable, default to null and
 * are marked @Expose.
 */
package com.vallario.domain.entities.livesearch

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.price.Price

data class LocalisedPrice(
        @field:Expose
        @field:SerializedName("price")
        val price: Price? = null,

        @field:Expose
        @field:SerializedName("previousPrice")
        val previousPrice: Price? = null
)
