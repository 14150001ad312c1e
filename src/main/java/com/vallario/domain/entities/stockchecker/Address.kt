/*
 * Holds a postal address read from JSON by Gson, with each field bound to the key named in its
 * SerializedName annotation.
 */
package com.vallario.domain.entities.stockchecker

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so absent keys stay null; only town and address1
 * are public.
 */
data class Address(
    @SerializedName("country")
    private var country: String? = null,
    @SerializedName("address3")
    private val address3: String? = null,
    @SerializedName("town")
    val town: String? = null,
    @SerializedName("address2")
    private val address2: String? = null,
    @SerializedName("address1")
    val address1: String? = null,
    @SerializedName("county")
    private val county: String? = null,
    @SerializedName("postcode")
    private val postcode: String? = null,
    @SerializedName("locale")
    private val locale: String? = null
)
