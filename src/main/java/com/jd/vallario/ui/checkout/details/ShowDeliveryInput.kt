/*
 * Holds a locale string and a string-to-string map, both compared by value.
 */
package com.jd.vallario.ui.checkout.details

data class ShowDeliveryInput(
    val locale: String,
    val countryTreeMap: Map<String, String>,
)
