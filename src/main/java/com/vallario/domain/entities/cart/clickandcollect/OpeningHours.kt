/*
 * Groups a store's opening times into one object per day, each a separate class with the same four
 * fields.
 */
package com.vallario.domain.entities.cart.clickandcollect

import com.google.gson.annotations.SerializedName

class OpeningHours {

    /**
     * Gson matches these capitalised day names as JSON keys, so a key in lowercase would leave its
     * field null.
     */
    @SerializedName("Friday")
    val friday: Friday? = null

    @SerializedName("Monday")
    val monday: Monday? = null

    @SerializedName("Saturday")
    val saturday: Saturday? = null

    @SerializedName("Sunday")
    val sunday: Sunday? = null

    @SerializedName("Thursday")
    val thursday: Thursday? = null

    @SerializedName("Tuesday")
    val tuesday: Tuesday? = null

    @SerializedName("Wednesday")
    val wednesday: Wednesday? = null

}
