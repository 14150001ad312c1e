/*
 * Holds a single string field, compared by value as a data class.
 */
package com.vallario.domain.entities.customer.preferences

data class PreferenceMethodData(
    val preferredSavedCard: String
)
