/*
 * Holds one stored preference entry; href is its only nullable field.
 */
package com.vallario.domain.entities.customer.preferences

data class CustomerPreferencesItem(
    val ID: String,
    val customerID: String,
    val href: String?,
    val prefKey: String,
    val prefValue: String,
    val type: String,
)
