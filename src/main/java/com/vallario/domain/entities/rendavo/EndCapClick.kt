/*
 * Pairs an action id with its products for one end-cap click; equality is by value.
 */
package com.vallario.domain.entities.rendavo

data class EndCapClick(
    val actionId: String,
    val products: List<Product>,
)
