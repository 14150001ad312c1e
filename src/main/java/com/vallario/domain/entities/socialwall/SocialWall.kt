/*
 * Maps a social wall and its Chapter list from JSON through Gson.
 */
package com.vallario.domain.entities.socialwall

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Unlike the other fields, chapters starts as an empty ArrayList, yet its type still admits null.
 */
data class SocialWall(
    @SerializedName("ID") @Expose var iD: String? = null,
    @SerializedName("title") @Expose var title: String? = null,
    @SerializedName("status") @Expose var status: String? = null,
    @SerializedName("chapters") @Expose var chapters: List<Chapter>? = ArrayList()
)
