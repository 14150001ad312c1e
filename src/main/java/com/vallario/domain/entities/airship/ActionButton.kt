/*
 * Gson-mapped action button with id and label from snake_case keys; each stays null when its key
 * is absent.
 */
package com.vallario.domain.entities.airship

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ActionButton {
    @Expose
    @SerializedName("category_action_id")
    val categoryActionId: String? = null

    @Expose
    @SerializedName("category_action_label")
    val categoryActionLabel: String? = null
}
