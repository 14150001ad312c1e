/*
 * Declares storage for the in-store customer id and a cached set of try-on requests.
 */
package com.vallario.data.repositories.tryonrequest

import com.vallario.domain.entities.tryonrequest.TryOnRequests

interface TryOnRequestDataStore {

    fun getInStoreCustomerUUId(): String

    fun cacheTryOnRequests(tryOnRequests: TryOnRequests?)

    fun getTryOnRequests(): TryOnRequests?
}
