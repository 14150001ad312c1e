/*
 * Gson-mapped billing country: code, name and flags for default, requiresState and
 * pcaPredictSupported. Every property has a default, so a no-arg constructor exists for
 * reflection.
 */
package com.vallario.domain.entities.billingcountries

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Billing country data class
 */
data class Country(
    @Expose
    @SerializedName("code") var code: String? = null,

    @Expose
    @SerializedName("name") var name: String? = null,

    @Expose
    @SerializedName("default") var default: Boolean = false,

    @Expose
    @SerializedName("requiresState") var requiresState: Boolean = false,

    @Expose
    @SerializedName("pcaPredictSupported") var pcaPredictSupported: Boolean = false
) : Cloneable {
    /**
     * Object.clone gives a shallow field copy; Cloneable stops it throwing.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
