/*
 * Response outcome; success is a nullable Boolean, so an absent key gives null, not false.
 */
package com.vallario.domain.entities.melneto

import com.google.gson.annotations.SerializedName

data class Result(
	@SerializedName("eventGroupId") val eventGroupId: String? = null,
	@SerializedName("success") val success: Boolean? = null,
	@SerializedName("moduleRunId") val moduleRunId: String? = null
)
