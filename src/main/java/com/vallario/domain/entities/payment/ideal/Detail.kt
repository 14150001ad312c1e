/*
 * Groups a list of items under a key and a type string.
 */
package com.vallario.domain.entities.payment.ideal

data class Detail(
    val items: List<Item>,
    val key: String,
    val type: String
)
