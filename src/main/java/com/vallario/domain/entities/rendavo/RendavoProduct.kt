/*
 * Holds a non-null, read-only product id, unlike Product's nullable, mutable one.
 */
package com.vallario.domain.entities.rendavo

data class RendavoProduct(
    val productId: String
)
