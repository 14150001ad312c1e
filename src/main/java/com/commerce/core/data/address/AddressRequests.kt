@file:JvmName("AddressRequests")

package com.commerce.core.data.address

import callbacks.Callback
import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.billingcountries.CountryList
import com.vallario.domain.entities.counties.County
import com.vallario.domain.repositories.CountiesRepository
import com.vallario.domain.repositories.CountriesRepository

/*
 * The callback-style country and county requests of the older signup screen, over the domain
 * [CountriesRepository] and [CountiesRepository].
 */

/** The countries the shop delivers to (the signup screen's delivery address list). */
fun CountriesRepository.fetchTitles(networkStatus: NetworkStatus, callback: Callback<CountryList>) =
    answer(callback) { getDeliveryCountries() }

/** The countries a billing address may be in. */
fun CountriesRepository.fetchRegions(networkStatus: NetworkStatus, callback: Callback<CountryList>) =
    answer(callback) { getBillingCountries() }

/** The counties of an Irish address. */
fun CountiesRepository.fetchCountries(networkStatus: NetworkStatus, callback: Callback<List<County>>) =
    answer(callback) { getAddressCounties() }
