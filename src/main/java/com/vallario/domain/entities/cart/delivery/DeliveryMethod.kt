/*
 * Holds one delivery option as Gson reads it from JSON, with each property bound to its JSON key
 * by @SerializedName. Fields typed Any? or List<*> receive whatever Gson builds for untyped JSON,
 * such as maps, lists, strings or doubles.
 */
package com.vallario.domain.entities.cart.delivery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.cart.Expedited
import com.vallario.domain.entities.price.Price

data class DeliveryMethod(

    @SerializedName("id") var id: String? = null,
    @SerializedName("ID") var iD: String? = null,
    @SerializedName("links") var links: List<*>? = null,
    @SerializedName("clientID") var clientID: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("price") var price: Price? = null,
    @SerializedName("previousPrice") var previousPrice: Any? = null,
    @SerializedName("isDiscounted") var isDiscounted: Boolean? = null,
    @SerializedName("selected") var selected: Boolean? = null,
    @SerializedName("isBookable") var isBookable: Boolean? = null,
    @SerializedName("isCollectPlus") var isCollectPlus: Boolean? = null,
    @SerializedName("isCAndC") var isCAndC: Boolean = false,
    @SerializedName("isPOLC") var isPOLC: Boolean? = null,
    @SerializedName("allowsCrossLocaleDelivery") var allowsCrossLocaleDelivery: Boolean? = null,
    @SerializedName("isExclusivelyCrossLocale") var isExclusivelyCrossLocale: Boolean? = null,
    @SerializedName("isNominated") var isNominated: Boolean = false,
    @SerializedName("cutOffTime") var cutOffTime: String? = null,
    @SerializedName("slots") val slots: List<Slot>? = null,
    @SerializedName("displayPrice") val displayPrice: Price? = null,
    @SerializedName("freeDeliveryThresholdShortfall") var freeDeliveryThresholdShortfall: Any? = null,
    @SerializedName("informationPageId") var informationPageId: Any? = null,
    @SerializedName("stores") var stores: List<*>? = null,

    @Expose
    @SerializedName("metapackServiceCode")
    val metapackServiceCode: String? = null,

    @Expose
    @SerializedName("expedited")
    val expedited: Expedited? = null,

    @Expose
    @SerializedName("needsConfirmation")
    val isNeedsConfirmation: Boolean = false,

    @Expose
    @SerializedName("acceptsDeliveryNote")
    val acceptsDeliveryNote: Boolean = false,

    @Expose
    @SerializedName("deliveryNoteMaxLength")
    var deliveryNoteMaxLength: Int? = null

)
