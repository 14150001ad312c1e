/*
 * Gson wrapper that holds one Price under the key "price"; it stays null when that key is absent.
 */
package com.vallario.domain.entities.getthelook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.price.Price

class Prices {
    @Expose
    @SerializedName("price")
    var price: Price? = null
}
