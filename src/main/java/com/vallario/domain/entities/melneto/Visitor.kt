/*
 * Visitor identity as an id plus a sessionId, both nullable strings from JSON.
 */
package com.vallario.domain.entities.melneto

import com.google.gson.annotations.SerializedName

data class Visitor(
	@SerializedName("id") val id: String? = null,
	@SerializedName("sessionId") val sessionId: String? = null
)
