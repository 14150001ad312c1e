/*
 * Holds one store as read from JSON through Gson: its ids, address, coordinates, phone, opening
 * text for each weekday, distance and media list, plus a favourite flag kept only on the device.
 * The media list feeds imageUrl, which returns its first entry's url or null.
 */
package com.vallario.domain.entities.store

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StoreDetails(

    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("ID") var iD: String? = null,
    @Expose @SerializedName("storeID") val storeID: String? = null,
    @Expose @SerializedName("name") var name: String,
    @Expose @SerializedName("address1") val address1: String? =  null,
    @Expose @SerializedName("address3") val address3: String? = null,
    @Expose @SerializedName("postcode") val postcode: String,
    @Expose @SerializedName("country") val country: String? = null,
    @Expose @SerializedName("latitude") var latitude: String,
    @Expose @SerializedName("longitude") var longitude: String,
    @Expose @SerializedName("phone") val phone: String,
    @Expose @SerializedName("openMon") val openMon: String? = null,
    @Expose @SerializedName("openTues") val openTues: String? = null,
    @Expose @SerializedName("openWed") val openWed: String? = null,
    @Expose @SerializedName("openThurs") val openThurs: String? = null,
    @Expose @SerializedName("openFri") val openFri: String? = null,
    @Expose @SerializedName("openSat") val openSat: String? = null,
    @Expose @SerializedName("openSun") val openSun: String? = null,
    @Expose @SerializedName("distance") var distance: String = "",
    @Expose @SerializedName("distanceUnits") val distanceUnits: String? = null,
    @Expose @SerializedName("instoreMode") var instoreMode: Boolean = false,
    @Expose @SerializedName("clientID") var clientID: String? = null,
    var isFavourite: Boolean = false,
    @Expose @SerializedName("storeLocationMediaContents") val storeLocationMediaContents: List<MediaContent>? = null
) {
    /** The store's photo: the address of its first media content, if it has any. */
    val imageUrl: String?
        get() = storeLocationMediaContents?.firstOrNull()?.url

    // One media item. Only its url is read, and that url may be null.
    data class MediaContent(@Expose @SerializedName("url") val url: String? = null)
}
