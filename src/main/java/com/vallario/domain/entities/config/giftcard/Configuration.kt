/*
 * Carries gift card settings from JSON: whether the feature is enabled and the PLU codes for
 * physical and virtual cards.
 */
package com.vallario.domain.entities.config.giftcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Configuration(

	@field:Expose
	@field:SerializedName("enabled")
	val enabled: Boolean,

	@field:Expose
	@field:SerializedName("physicalPLU")
	val physicalPLU: String,

	@field:Expose
	@field:SerializedName("virtualPLU")
	val virtualPLU: String
)
