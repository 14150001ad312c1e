/*
 * Gson-mapped category holding an id and its ActionButton list; the list key is camelCase, unlike
 * category_id.
 */
package com.vallario.domain.entities.airship

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AirshipCategories {
    @Expose
    @SerializedName("category_id")
    val categoryId: String? = null

    @Expose
    @SerializedName("actionButtons")
    val actionButtons: List<ActionButton>? = null
}
