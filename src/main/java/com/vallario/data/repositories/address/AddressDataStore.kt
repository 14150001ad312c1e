/*
 * Contract for storing an address list and reading it back, with null when nothing is stored.
 */
package com.vallario.data.repositories.address

import com.vallario.domain.entities.customer.Address

interface AddressDataStore {
    fun cacheAddresses(listOfAddreses: List<Address>)

    fun getCachedAddreses(): List<Address>?
}
