/*
 * Holds country names keyed by string, the index to preselect, and the full CountryList.
 */
package com.jd.vallario.ui.account.createaccount

import com.vallario.domain.entities.billingcountries.CountryList

data class DeliveryCountriesReceived(
    val countryMap: Map<String, String>,
    val selectedIndex: Int,
    val countryList: CountryList
)
