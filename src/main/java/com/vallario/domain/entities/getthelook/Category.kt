/*
 * Gson model for a category that can only be built by copying another instance.
 */
package com.vallario.domain.entities.getthelook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each property is set from the matching one on other, so reassigning a field on the copy leaves
 * other unchanged.
 */
class Category(other: Category) {

    @Expose
    @SerializedName("ID")
    var iD: String = other.iD
    @Expose
    @SerializedName("path")
    var path: String = other.path
    @Expose
    @SerializedName("name")
    var name: String = other.name

    @Expose
    @SerializedName("sortOrder")
    var sortOrder: Int = other.sortOrder

    @Expose
    @SerializedName("clientID")
    var clientID: String = other.clientID

}
