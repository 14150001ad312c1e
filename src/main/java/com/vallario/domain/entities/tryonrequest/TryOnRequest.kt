/*
 * Maps one try-on request to and from JSON through Gson, every property nullable and bound to the
 * key in its @SerializedName.
 */
package com.vallario.domain.entities.tryonrequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keys "ID" and "id" fill the separate properties iD and id; an absent key leaves its property
 * null.
 */
data class TryOnRequest (

    @SerializedName("ID")
    @Expose
    val iD: String? = null,
    @SerializedName("href")
    @Expose
    val href: String? = null,
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("status")
    @Expose
    val status: String? = null,
    @SerializedName("fosSKU")
    @Expose
    val fosSKU: String? = null,
    @SerializedName("sku")
    @Expose
    val sku: String? = null,
    @SerializedName("plu")
    @Expose
    val plu: String? = null,
    @SerializedName("userID")
    @Expose
    val userID: String? = null,
    @SerializedName("customerOrderID")
    @Expose
    val customerOrderID: String? = null
)
