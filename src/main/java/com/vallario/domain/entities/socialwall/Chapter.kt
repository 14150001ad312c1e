/*
 * Maps one social wall chapter from JSON through Gson, with each property bound to its key by
 * @SerializedName, including the upper-case ID key onto iD. Every field is nullable and defaults
 * to null, so keys missing from the JSON stay null. For the Boolean flags showTitle and showText,
 * null is distinct from false.
 */
package com.vallario.domain.entities.socialwall

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * It has no clone override, so the data class copy() copies only the top level: the images list
 * and navigation object stay shared between the copies.
 */
data class Chapter (@SerializedName("ID")
                    @Expose
                    var iD: String? = null,
                    @SerializedName("title")
                    @Expose
                    var title: String? = null,
                    @SerializedName("showTitle")
                    @Expose
                    var showTitle: Boolean? = null,
                    @SerializedName("author")
                    @Expose
                    var author: String? = null,
                    @SerializedName("status")
                    @Expose
                    var status: String? = null,
                    @SerializedName("viewType")
                    @Expose
                    var viewType: String? = null,
                    @SerializedName("device")
                    @Expose
                    var device: String? = null,
                    @SerializedName("text")
                    @Expose
                    var text: String? = null,
                    @SerializedName("images")
                    @Expose
                    var images: List<Image>? = null,
                    @SerializedName("showText")
                    @Expose
                    var showText: Boolean? = null,
                    @SerializedName("navigation")
                    @Expose
                    var navigation: Navigation? = null)
