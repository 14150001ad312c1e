/*
 * Contract for store data: list all stores, search by one latlng string, and fetch a store's
 * details through two lookups, each wrapped in a Result.
 */
package com.vallario.data.repositories.stores

import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.entities.store.Stores

interface StoresDataSource {

    suspend fun getAllStores(): Result<Stores>

    suspend fun getSearchStores(latlng: String): Result<Stores>

    suspend fun getStoreDetails(storeId: String): Result<StoreDetails>

    suspend fun getStoreDetailsByClientID(storeId: String): Result<StoreDetails>
}
