package com.vallario.domain.entities.moremenu

import com.google.gson.annotations.SerializedName

/**
 * The "more" menu, one entry list per store country.
 */
class MoreMenu {
    @SerializedName("moreMenuStores")
    var moreMenuStores: List<MoreMenuStore>? = null
}
