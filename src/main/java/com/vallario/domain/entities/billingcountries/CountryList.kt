/*
 * Gson-mapped named group of Country entries with its own count field.
 */
package com.vallario.domain.entities.billingcountries

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CountryList(
    @Expose
    @SerializedName("name") var name: String? = null,

    @Expose
    @SerializedName("count") var count: Int = 0,

    @Expose
    @SerializedName("countries") var countries: List<Country>
) : Cloneable {
    /**
     * The clone is shallow: it shares the same countries list and Country objects.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
