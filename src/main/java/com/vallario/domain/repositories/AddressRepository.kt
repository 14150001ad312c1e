package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.PredictAddress

/**
 * Predictive search and ID lookup yield PredictAddress candidates, while post-code lookup yields
 * full Address entries. peekAddressList does not suspend and may return null.
 */
interface AddressRepository {
    /**
     * Get predictive addresses for the passed query.
     */
    suspend fun getPredictiveAddressesByQuery(locale: String, query: String, id: String?): Result<List<PredictAddress>>
    
    /**
     * Get address details by ID from predictive search.
     */
    suspend fun getPredictiveAddressesById(locale: String, id: String): Result<List<PredictAddress>>
    
    /**
     * Get addresses by post code for manual address lookup.
     */
    suspend fun getAddressesByPostCode(postCode: String): Result<List<Address>>
    
    /**
     * Peek the address list for a post code.
     */
    fun peekAddressList(): List<Address>?
}
