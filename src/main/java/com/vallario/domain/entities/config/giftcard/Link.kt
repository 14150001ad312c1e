/*
 * Pairs an href with its rel string, as one entry in the links list of GiftCardConfiguration.
 */
package com.vallario.domain.entities.config.giftcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Link(

	@field:Expose
	@field:SerializedName("href")
	val href: String,

	@field:Expose
	@field:SerializedName("rel")
	val rel: String
)
