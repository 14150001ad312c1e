/*
 * Declares the contract for adding and fetching try-on requests for an in-store customer, each
 * call returning a Result that wraps TryOnRequests or an error.
 */
package com.vallario.data.repositories.tryonrequest

import com.vallario.domain.common.Result
import com.vallario.domain.entities.tryonrequest.TryOnRequests

interface TryOnRequestDataSource {

    suspend fun addTryonRequest(
        sku: String,
        fosSku: String,
        storeLocationId: String,
        customerUuid: String
    ): Result<TryOnRequests>


    suspend fun getTryonRequestsForUser(
        storeLocationId: String?,
        customerUuid: String?
    ): Result<TryOnRequests>
}
