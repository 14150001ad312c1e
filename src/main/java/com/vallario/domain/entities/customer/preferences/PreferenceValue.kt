/*
 * Pairs a method string with its method data, both compared by value.
 */
package com.vallario.domain.entities.customer.preferences

data class PreferenceValue(
    val method: String,
    val methodData: String
)
