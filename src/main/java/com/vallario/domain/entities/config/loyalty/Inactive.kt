/*
 * Banner and image strings for the nullable "inactive" key of the loyalty Configuration; unlike
 * Active it has no text field.
 */
package com.vallario.domain.entities.config.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Inactive(

	@field:Expose
	@field:SerializedName("loyaltyBanner")
	val loyaltyBanner: String,

	@field:Expose
	@field:SerializedName("loyaltyImage")
	val loyaltyImage: String
)
