/*
 * Holds one set of customisations read from JSON, with each property bound to the key in its
 * SerializedName annotation, such as ID and SKU. Every property has a default, so a key missing
 * from the JSON leaves its property null, or 0 for sortOrder.
 */
package com.vallario.domain.entities.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.price.Price

data class CustomisationSet (
    @SerializedName("ID") @Expose
    var iD: String? = null,
    @SerializedName("name") @Expose
    var name: String? = null,
    @SerializedName("appliesTo") @Expose
    var appliesTo: String? = null,
    @SerializedName("sortOrder") @Expose
    var sortOrder: Int = 0,
    @SerializedName("clientID") @Expose
    var clientID: String? = null,
    @SerializedName("price") @Expose
    var price: Price? = null,
    @SerializedName("SKU") @Expose
    var sKU: String? = null,
    @SerializedName("icon") @Expose
    var icon: Icon? = null,
    @SerializedName("customisations") @Expose
    var customisations: List<Customisation>? = null
)
