package com.vallario.domain.entities.customer.preferences

/**
 * Data class, so equality and hashing compare all three string fields by value.
 */
data class CustomerPreferencePayload(
    val prefKey: String,
    val prefValue: String,
    val type: String
)
