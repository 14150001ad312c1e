/*
 * Wraps the optional storeAvailability JSON field holding per-SKU product stock.
 */
package com.vallario.domain.entities.storestock

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StoreAvailabilities(
    @SerializedName("storeAvailability")
    @Expose
    var storeAvailability: StoreAvailability? = null
)
