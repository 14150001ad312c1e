package com.vallario.domain.entities.rendavo

import com.google.gson.annotations.SerializedName

/**
 * The recommendation engine's answer: its decision responses, each with actions, each with the
 * recommended items. Every level may be absent.
 */
data class RendavoResponse(
    @SerializedName("data")
    val data: Data? = null
) {
    data class Data(
        @SerializedName("responses")
        val responses: List<Response>? = null
    )

    data class Response(
        @SerializedName("actions")
        val actions: List<Action>? = null
    )

    data class Action(
        @SerializedName("items")
        val items: List<Item>? = null
    )
}
