/*
 * Root of the gift card config: JSON key "ID" fills property iD, beside the nested Configuration
 * and a list of Link entries.
 */
package com.vallario.domain.entities.config.giftcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GiftCardConfiguration(

	@field:Expose
	@field:SerializedName("ID")
	val iD: String,

	@field:Expose
	@field:SerializedName("configuration")
	val configuration: Configuration,

	@field:Expose
	@field:SerializedName("links")
	val links: List<Link>
)
