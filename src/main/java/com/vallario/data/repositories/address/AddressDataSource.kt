/*
 * Contract for fetching addresses by postcode and predictive address suggestions by id or search
 * text, with each outcome returned as a Result instead of thrown.
 */
package com.vallario.data.repositories.address

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.PredictAddress

interface AddressDataSource {
    suspend fun getAddressesByPostCode(
        postCode: String
    ): Result<List<Address>>

    suspend fun getPredictiveAddressesById(
        locale: String,
        id: String
    ): Result<List<PredictAddress>>

    suspend fun getPredictiveAddressesByQuery(
        locale: String,
        query: String,
        id: String?
    ): Result<List<PredictAddress>>
}
