/*
 * Holds one delivery method's id, display text, cross-locale flags and store id as mapped by Gson.
 * It also has a copy constructor that duplicates the object field by field.
 */
package com.vallario.domain.entities.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Delivery {
    @SerializedName("deliveryMethodID")
    @Expose
    var deliveryMethodID: String? = null

    @SerializedName("deliveryMethodDisplayName")
    @Expose
    var deliveryMethodDisplayName: String? = null

    @SerializedName("deliveryMethodDescription")
    @Expose
    var deliveryMethodDescription: String? = null

    @SerializedName("allowsCrossLocaleDelivery")
    @Expose
    var allowsCrossLocaleDelivery = false

    @SerializedName("isExclusivelyCrossLocale")
    @Expose
    var isExclusivelyCrossLocale = false

    @SerializedName("storeID")
    @Expose
    var storeID: String? = null

    constructor()

    /**
     * All fields are strings or booleans, so this field-by-field copy shares no mutable state with
     * other; the non-null parameter type rules out a null source.
     */
    constructor(other: Delivery) {
        deliveryMethodID = other.deliveryMethodID
        deliveryMethodDisplayName = other.deliveryMethodDisplayName
        deliveryMethodDescription = other.deliveryMethodDescription
        allowsCrossLocaleDelivery = other.allowsCrossLocaleDelivery
        isExclusivelyCrossLocale = other.isExclusivelyCrossLocale
        storeID = other.storeID
    }
}
