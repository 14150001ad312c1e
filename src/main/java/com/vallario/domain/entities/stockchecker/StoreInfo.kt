/*
 * Holds one store record read from JSON through Gson, mapping each JSON key to a property by its
 * SerializedName annotation. Opening times, coordinates, distance and phone stay as raw strings
 * and are not parsed here. The address appears twice: as a nested Address object and as the flat
 * address1 to address4 lines plus postcode.
 */
package com.vallario.domain.entities.stockchecker

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so Gson can build
 * the object and keys missing from the JSON keep null, or false for active. The data-class equals,
 * hashCode and toString include the private properties too, so two stores differing only in hidden
 * fields such as latitude are unequal.
 */
data class StoreInfo(

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("clientID")
    private val clientID: String? = null,

    @SerializedName("distance")
    val distance: String? = null,

    @SerializedName("latitude")
    private val latitude: String? = null,

    @SerializedName("openFri")
    private val openFri: String? = null,

    @SerializedName("openSat")
    private val openSat: String? = null,

    @SerializedName("storeID")
    val storeID: String? = null,

    @SerializedName("clientStoreID")
    private val clientStoreID: String? = null,

    @SerializedName("openThurs")
    private val openThurs: String? = null,

    @SerializedName("openMon")
    private val openMon: String? = null,

    @SerializedName("openSun")
    private val openSun: String? = null,

    @SerializedName("openWed")
    private val openWed: String? = null,

    @SerializedName("id")
    private val iD: String? = null,

    @SerializedName("address4")
    val address4: String? = null,

    @SerializedName("longitude")
    private val longitude: String? = null,

    @SerializedName("storeType")
    private val storeType: String? = null,

    @SerializedName("address")
    val address: Address? = null,

    @SerializedName("address3")
    val address3: String? = null,

    @SerializedName("address2")
    val address2: String? = null,

    @SerializedName("address1")
    val address1: String? = null,

    @SerializedName("postcode")
    val postcode: String? = null,

    @SerializedName("active")
    private val active: Boolean = false,

    @SerializedName("openTues")
    private val openTues: String? = null,

    @SerializedName("fullFasciaName")
    private val fullFasciaName: String? = null,

    @SerializedName("directions")
    val directions: String? = null,

    @SerializedName("fasciaCode")
    val fasciaCode: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("distanceUnits")
    val distanceUnits: String? = null,
)
