/*
 * Same href and rel pair as the giftcard Link, declared separately in the loyalty package.
 */
package com.vallario.domain.entities.config.loyalty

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
