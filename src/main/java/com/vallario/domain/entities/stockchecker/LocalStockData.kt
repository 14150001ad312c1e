/*
 * Carries a local stock lookup response deserialized by Gson: fulfilledItems maps each key to a
 * list of per-size stock entries, and stores lists store details.
 */
package com.vallario.domain.entities.stockchecker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.HashMap

/**
 * The JSON key parentSKU fills the private plu field, and count stays zero rather than null when
 * its key is absent.
 */
data class LocalStockData(
    @Expose @SerializedName("searchTermText")
    val searchTermText: String? = null,
    @Expose @SerializedName("warningText")
    val warningText: String? = null,
    @Expose @SerializedName("limit")
    private val limit: Int? = null,
    @Expose @SerializedName("count")
    val count: Int = 0,
    @Expose @SerializedName("parentSKU")
    private val plu: String? = null,
    @Expose @SerializedName("fulfilledItems")
    val storesWithStock: HashMap<String, List<SizeStockStatus>>? = null,
    @Expose @SerializedName("stores")
    val stores: List<StoreInfo>? = null
)
