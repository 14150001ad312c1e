/*
 * Pairs a country code with the store it is forced to.
 */
package com.vallario.domain.entities.config

data class ForceLocaleToStore(
    val countryCode: String,
    val store: String
)
