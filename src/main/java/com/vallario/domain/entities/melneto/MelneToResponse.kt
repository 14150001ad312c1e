/*
 * Gson maps a reply into its result status and per-product socialProof entries.
 */
package com.vallario.domain.entities.melneto

import com.google.gson.annotations.SerializedName

data class MelneToResponse(
	@SerializedName("result") val result: Result? = null,
	@SerializedName("socialProof") val socialProof: List<SocialProofItem>? = null
)
