/*
 * Repository that answers store queries by combining a remote source with a local data store that
 * caches the full store list, favourites and distance calculations. getAllStores fills that cache
 * from the remote source, with distances added, and getStore reads from it, so getStore finds
 * nothing until a list has been cached. Most suspend methods switch to the injected application
 * scope's context. The non-suspend methods read the data store directly on the caller's thread.
 */
package com.vallario.data.repositories.stores

import com.vallario.data.di.CoroutinesScopesModule
import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.entities.store.Stores
import com.vallario.domain.entities.store.UserLocationMapper
import com.vallario.domain.repositories.StoresRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class StoresRepositoryDefault(
    private val storesDataSource: StoresDataSource,
    private val storesDataStore: StoresDataStore,
    @CoroutinesScopesModule.ApplicationCoroutineScope private val coroutineScope: CoroutineScope
) : StoresRepository {

    override suspend fun addStoreToFavs(store: StoreDetails) {
        store?.let {
            storesDataStore.addStoreToFavs(store)
        }
    }

    override suspend fun getAllStores(
        refresh: Boolean,
        location: UserLocationMapper?
    ): Result<Stores> {
        // A cached list is returned at once as Success, so the remote source is not contacted and
        // the given location is not applied again. Distances therefore reflect the location passed
        // by whichever call filled the cache.
        return withContext(coroutineScope.coroutineContext) {
            storesDataStore.getAllStoresList()?.let {
                return@withContext Result.Success(it)
            }
            // A failed result is returned unchanged and nothing is cached, so the next call tries
            // the remote source again.
            val result = storesDataSource.getAllStores()
            if (result is Result.Success) {
                val updatedStoresList =
                    storesDataStore.calculateDistances(location, result.data)
                storesDataStore.cacheStoreListData(updatedStoresList)
            }
            return@withContext result
        }
    }

    /**
     * Non-suspend, so it runs on the caller's thread without switching context.
     */
    override fun getAtoZStoresList(): List<StoreDetails> {
        return storesDataStore.getAtoZStoresList()
    }

    override suspend fun getFavouriteStores(): List<StoreDetails> {
        return withContext(coroutineScope.coroutineContext) {
            storesDataStore.getFavouriteStores()
        }
    }

    override fun getSearchNearestList(userLocation: UserLocationMapper?): List<StoreDetails> {
        return storesDataStore.getSearchNearestList(userLocation)
    }

    /**
     * Uses a linear scan of the cached list. It returns null when no list is cached or no iD
     * matches, and a null storeId matches only a store whose iD is null.
     */
    override suspend fun getStore(storeId: String?): StoreDetails? {
        return withContext(coroutineScope.coroutineContext) {
            val storesList = storesDataStore.getAllStoresList()
            storesList?.stores?.forEach { store ->
                if (store.iD == storeId) {
                    return@withContext store
                }
            }
            return@withContext null
        }
    }

    override suspend fun getStoreDetails(
        storeId: String,
        location: UserLocationMapper?
    ): Result<StoreDetails> {
        return withContext(coroutineScope.coroutineContext) {
            // Details are always fetched remotely here; the cached list is not consulted.
            val result = storesDataSource.getStoreDetails(storeId)
            if (result is Result.Success) {
                val data =
                    storesDataStore.calculateDistanceAndSetAsFav(result.data, location)

                // The wrapped value is built but the original result is what gets returned
                Result.Success(data)
            }
            return@withContext result
        }
    }

    override suspend fun getStoreDetailsByClientID(clientid: String): Result<StoreDetails> {
        return withContext(coroutineScope.coroutineContext) {
           // The remote result passes through as is, with no distance or favourite step, unlike
           // getStoreDetails.
           storesDataSource.getStoreDetailsByClientID(clientid)
        }
    }

    override suspend fun getStoresBySearch(
        query: String,
        userLocation: UserLocationMapper?
    ): Result<Stores> {
        return withContext(coroutineScope.coroutineContext) {
            // Local search comes first. The remote search runs only when it finds no stores, and a
            // successful remote result is then returned with distances added, leaving the cache as is.
            val items = storesDataStore.searchLocally(query).stores
            if (items.isNotEmpty()) {
                return@withContext Result.Success(storesDataStore.searchLocally(query))
            } else {
                val result = storesDataSource.getSearchStores(query)
                // Only a Success is given distances; any other result is returned as the source
                // produced it.
                if ((result !is Result.Error) && (result is Result.Success)) {
                    val updatedStoresList =
                        storesDataStore.calculateDistances(userLocation, result.data)

                    return@withContext Result.Success(updatedStoresList)
                }
                return@withContext result
            }
        }
    }

    override suspend fun removeStoreFromFavs(store: StoreDetails) {
        store?.let {
            storesDataStore.removeStoreFromFavs(it)
        }
    }

    override suspend fun resetAllStores() {
        return withContext(coroutineScope.coroutineContext) {
            storesDataStore.resetAllStores()
        }
    }

    override fun updateDistance(
        userLocation: UserLocationMapper?,
        storeID: String
    ): String {
        // The data store lookup decides the case. For example, a null location or an unknown
        // storeID yields the text "0.0", while otherwise the data store's distance string is
        // returned.
        return if (userLocation != null && storesDataStore.getStoreDetails(storeID) != null) {
            val store = storesDataStore.getStoreDetails(storeID)!!
            storesDataStore.getDistanceToStore(
                userLocation,
                store
            )!!
        } else {
            "0.0"
        }
    }
}
