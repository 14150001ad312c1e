/*
 * Product reference carrying only an id, shared by visits and social proof.
 */
package com.vallario.domain.entities.melneto

import com.google.gson.annotations.SerializedName

data class Product(
	@SerializedName("id") val id: String? = null
)
