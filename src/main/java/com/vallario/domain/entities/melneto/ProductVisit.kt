/*
 * Pairs a Product with a Visitor and an experience; Gson leaves any absent part null.
 */
package com.vallario.domain.entities.melneto

import com.google.gson.annotations.SerializedName

data class ProductVisit(
	@SerializedName("product") val product: Product? = null,
	@SerializedName("visitor") val visitor: Visitor? = null,
	@SerializedName("experience") val experience: Experience? = null
)
