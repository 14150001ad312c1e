/*
 * Same shape as EndCapClick but a separate type, used for end-cap impression records.
 */
package com.vallario.domain.entities.rendavo

data class EndCapImpression(
    val actionId: String,
    val products: List<Product>,
)
