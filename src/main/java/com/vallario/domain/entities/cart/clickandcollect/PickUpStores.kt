/*
 * Wraps a list of PickUpStore entries together with the count, start and totalFound numbers, and
 * any of them may be null.
 */
package com.vallario.domain.entities.cart.clickandcollect

import com.google.gson.annotations.SerializedName

class PickUpStores {

    @SerializedName("count")
    val count: Int? = null

    @SerializedName("start")
    val start: Int? = null

    @SerializedName("stores")
    val stores: List<PickUpStore>? = null

    @SerializedName("totalFound")
    val totalFound: Int? = null

}
