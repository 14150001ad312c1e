/*
 * Keeps one address list in memory, and each cache call replaces the previous list.
 */
package com.vallario.data.repositories.address

import com.vallario.domain.entities.customer.Address

class AddressDataStoreDefault: AddressDataStore {

    /**
     * This stays null until the first cacheAddresses call.
     */
    private var addresses: List<Address>? = null

    override fun cacheAddresses(listOfAddreses: List<Address>) {
        addresses = listOfAddreses
    }

    override fun getCachedAddreses(): List<Address>? {
        return addresses
    }
}
