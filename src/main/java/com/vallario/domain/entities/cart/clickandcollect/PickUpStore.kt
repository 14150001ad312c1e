/*
 * Describes one pick-up store as Gson reads it, nesting its Address and OpeningHours objects
 * beside contact, brand and location strings, all nullable when absent.
 */
package com.vallario.domain.entities.cart.clickandcollect

import com.google.gson.annotations.SerializedName

class PickUpStore {

    @SerializedName("address")
    val address: Address? = null

    @SerializedName("clientID")
    val clientID: String? = null

    @SerializedName("directions")
    val directions: Any? = null

    /**
     * Kept as text, so distance must be parsed before any comparison or sorting, and it is read
     * together with distanceUnits.
     */
    @SerializedName("distance")
    val distance: String? = null

    @SerializedName("distanceUnits")
    val distanceUnits: String? = null

    @SerializedName("fasciaCode")
    val fasciaCode: String? = null

    @SerializedName("fasciaLogo")
    val fasciaLogo: Any? = null

    @SerializedName("fullFasciaName")
    val fullFasciaName: String? = null

    @SerializedName("href")
    val href: String? = null

    /**
     * Latitude and longitude arrive as strings and need parsing before they are used as
     * coordinates.
     */
    @SerializedName("latitude")
    val latitude: String? = null

    @SerializedName("longitude")
    val longitude: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("openingHours")
    val openingHours: OpeningHours? = null

    @SerializedName("phone")
    val phone: String? = null

    @SerializedName("storeID")
    val storeID: String? = null

}
