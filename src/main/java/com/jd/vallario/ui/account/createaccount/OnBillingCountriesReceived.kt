/*
 * Bundles billing countries, an index and a same-as-delivery flag; its mutable map is shared by
 * reference, not copied.
 */
package com.jd.vallario.ui.account.createaccount

import com.vallario.domain.entities.billingcountries.CountryList

data class OnBillingCountriesReceived(
    val countryTreeMap: MutableMap<String,String>,
    val index: Int,
    val countryList: CountryList,
    val billingAddressSameAsDelivery: Boolean,
    val countryCode: String ?,
    val countryName: String ?
)
