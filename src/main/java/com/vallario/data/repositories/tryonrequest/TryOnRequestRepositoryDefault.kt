/*
 * Combines the remote data source with the local data store. It supplies the stored customer id to
 * every request and keeps the last successful result cached together with the location it belongs
 * to. Reads for that same location are served from the cache, and other locations go to the data
 * source.
 */
package com.vallario.data.repositories.tryonrequest

import com.vallario.domain.common.Result
import com.vallario.domain.entities.tryonrequest.TryOnRequests
import com.vallario.domain.repositories.TryOnRequestRepository

internal class TryOnRequestRepositoryDefault(
    private val tryOnRequestDataSource: TryOnRequestDataSource,
    private val tryOnRequestDataStore: TryOnRequestDataStore
) : TryOnRequestRepository {

    private var cachedStoreLocationId: String? = null
    /**
     * Separates "never cached" from "cached for a null location", since cachedStoreLocationId
     * starts as null and a null request location would otherwise match it.
     */
    private var isCacheLocationKnown = false

    override suspend fun addTryonRequest(
        sku: String,
        fosSku: String,
        storeLocationId: String
    ): Result<TryOnRequests> {
        val inStoreCustomerUUId = tryOnRequestDataStore.getInStoreCustomerUUId()
        val result = tryOnRequestDataSource.addTryonRequest(
            sku, fosSku, storeLocationId, inStoreCustomerUUId
        )
        if (result is Result.Success) {
            tryOnRequestDataStore.cacheTryOnRequests(result.data)
            cachedStoreLocationId = storeLocationId
            isCacheLocationKnown = true
        }
        return result
    }

    override suspend fun getTryonRequestsForUser(storeLocationId: String?): Result<TryOnRequests> {

        // Cached requests for the same location are returned without asking the data source
        tryOnRequestDataStore.getTryOnRequests()
            ?.takeIf { isCacheLocationKnown && cachedStoreLocationId == storeLocationId }
            ?.let { cachedTryOnRequests ->
            return Result.Success(cachedTryOnRequests)
        }

        // Reached when nothing is cached for this location.
        val inStoreCustomerUUId = tryOnRequestDataStore.getInStoreCustomerUUId()
        // This fetch also runs when the cache holds another location's requests. A success then
        // replaces that cache, while an error leaves it untouched.
        val result = tryOnRequestDataSource.getTryonRequestsForUser(
            storeLocationId, inStoreCustomerUUId
        )

        if (result is Result.Success) {
            tryOnRequestDataStore.cacheTryOnRequests(result.data)
            cachedStoreLocationId = storeLocationId
            isCacheLocationKnown = true
        }
        return result
    }
}
