/*
 * Gson model of an address suggestion: an ID, its links, and display, postal, name and location
 * fields for a full address.
 */
package com.vallario.domain.entities.customer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only iD is non-null; postCode and postcode are separate fields read from JSON keys that differ
 * only in case, so each is filled only when its own key appears.
 */
class PredictAddress(
        @Expose @SerializedName("links") var links: List<Link>? = null,
        @Expose @SerializedName("ID") var iD: String,
        @Expose @SerializedName("address1") var address1: String? = null,
        @Expose @SerializedName("addressString") val addressString: String? = null,
        @Expose @SerializedName("country") var country: String? = null,
        @Expose @SerializedName("postCode") val postCode: String? = null,
        @Expose @SerializedName("locale") var locale: String? = null,

        @Expose @SerializedName("address2") var address2: String? = null,
        @Expose @SerializedName("firstName") var firstName: String? = null,
        @Expose @SerializedName("lastName") var lastName: String? = null,
        @Expose @SerializedName("town") var town: String? = null,
        @Expose @SerializedName("county") var county: String? = null,
        @Expose @SerializedName("postcode") var postcode: String? = null
)
