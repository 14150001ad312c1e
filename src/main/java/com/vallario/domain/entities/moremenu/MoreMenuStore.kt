package com.vallario.domain.entities.moremenu

import com.google.gson.annotations.SerializedName
import com.vallario.domain.navigation.Nav

/**
 * The "more" menu entries of the store in one country.
 */
class MoreMenuStore {
    @SerializedName("country")
    var country: String? = null

    @SerializedName("nav")
    var nav: List<Nav>? = null
}
