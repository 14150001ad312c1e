package address

import callbacks.Callback
import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.billingcountries.CountryList

/**
 * The callback-style countries repository of the older checkout screen: the domain
 * [com.vallario.domain.repositories.CountriesRepository] (which it is, by delegation, and which
 * keeps what it fetched) with callback-style fetches.
 */
class CountriesRepository(private val countriesRepository: com.vallario.domain.repositories.CountriesRepository) :
    com.vallario.domain.repositories.CountriesRepository by countriesRepository {

    fun fetchBillingCountries(networkStatus: NetworkStatus, callback: Callback<CountryList>) =
        answer(callback) { countriesRepository.getBillingCountries() }

    fun fetchDeliveryCountries(networkStatus: NetworkStatus, callback: Callback<CountryList>) =
        answer(callback) { countriesRepository.getDeliveryCountries() }
}
