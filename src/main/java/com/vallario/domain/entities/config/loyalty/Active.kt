/*
 * Holds the banner, image and text strings that the loyalty Configuration carries under its
 * required "active" key, all three non-null.
 */
package com.vallario.domain.entities.config.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Active(

	@field:Expose
	@field:SerializedName("loyaltyBanner")
	val loyaltyBanner: String,

	@field:Expose
	@field:SerializedName("loyaltyImage")
	val loyaltyImage: String,

	@field:Expose
	@field:SerializedName("loyaltyText")
	val loyaltyText: String
)
