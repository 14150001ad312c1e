package com.vallario.domain.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.product.Icon

/**
 * Declared val yet filled by Gson, which writes fields by reflection; only styles can be
 * reassigned from code.
 */
class Nav {
    @SerializedName("name")
    @Expose
    val name: String? = null

    /**
     * Unlike the others this is var, so code may replace it after parsing.
     */
    @SerializedName("styles")
    @Expose
    var styles: List<String>? = null

    /*
     * field icon
     */
    @SerializedName("icon")
    @Expose
    val icon: Icon? = null

    /*
     * field unique identifier
     */
    @SerializedName("uniqueIdentifier")
    @Expose
    val uniqueIdentifier: String? = null

    /*
     * field inner nav
     */
    @SerializedName("navigation")
    @Expose
    val navigation: SubNav? = null

    /*
     * field inner navigation name
     */
    @SerializedName("navigationName")
    @Expose
    val navigationName: String? = null

    /*
     * field inner menus
     */
    @SerializedName("children")
    @Expose
    val children: List<Nav>? = null

    /*
     * field is for premium member or not
     */
    @SerializedName("onlyForPremiumMembers")
    @Expose
    val onlyForPremiumMembers: Boolean? = null
}
