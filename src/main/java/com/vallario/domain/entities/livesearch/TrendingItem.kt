/*
 * One trending search phrase; the JSON key "phrase" fills the keyWord field.
 */
package com.vallario.domain.entities.livesearch

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TrendingItem(
    @Expose
    @SerializedName("phrase")
    var keyWord: String? = null
)
