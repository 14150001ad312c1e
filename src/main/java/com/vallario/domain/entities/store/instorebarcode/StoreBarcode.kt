/*
 * Holds a barcode and its plu as nullable strings, read by Gson from JSON fields of those names.
 */
package com.vallario.domain.entities.store.instorebarcode

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StoreBarcode(
        @SerializedName("barcode")
        @Expose
        var barcode: String? = null,

        @SerializedName("plu")
        @Expose
        var plu: String? = null

)
