/*
 * Address repository that delegates lookups to the data source and remembers the last successful
 * postcode result in the data store, so peekAddressList can return it later.
 */
package com.vallario.data.repositories.address

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.PredictAddress
import com.vallario.domain.repositories.AddressRepository

class DefaultAddressRepository(
    val dataSource: AddressDataSource,
    val dataStore: AddressDataStore
) : AddressRepository {

    override suspend fun getAddressesByPostCode(postCode: String): Result<List<Address>> {
        val result = dataSource.getAddressesByPostCode(postCode)
        // Only Success is cached, so an error result leaves any previously cached list in place.
        if (result is Result.Success)
            dataStore.cacheAddresses(result.data)
        return result
    }

    /**
     * Predictive results are passed straight through and are never cached.
     */
    override suspend fun getPredictiveAddressesById(locale: String, id: String): Result<List<PredictAddress>> {
        return dataSource.getPredictiveAddressesById(locale, id)
    }

    override suspend fun getPredictiveAddressesByQuery(locale: String, query: String, id: String?): Result<List<PredictAddress>> {
        return dataSource.getPredictiveAddressesByQuery(locale, query, id)
    }

    /**
     * Returns the stored list without calling the data source, or null if nothing has been cached
     * yet.
     */
    override fun peekAddressList(): List<Address>? {
        return dataStore.getCachedAddreses()
    }
}
