/*
 * Pairs a show flag with a map from string keys to strings.
 */
package com.jd.vallario.ui.checkout.details

data class ShowDeliveryAddressInput(val show: Boolean, val countryTreeMap: Map<String,String>)
