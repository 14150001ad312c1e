/*
 * Messages for one product; each field is null when its JSON key is missing.
 */
package com.vallario.domain.entities.melneto

import com.google.gson.annotations.SerializedName

data class SocialProofItem(
	@SerializedName("product") val product: Product? = null,
	@SerializedName("messages") val messages: List<MessagesItem>? = null
)
