/*
 * Declares non-suspending operations over locally held store data: caching and resetting a Stores
 * list, favourites, local search and distance calculation from a nullable user location.
 */
package com.vallario.data.repositories.stores

import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.entities.store.Stores
import com.vallario.domain.entities.store.UserLocationMapper

interface StoresDataStore {
    fun getSearchNearestList(userLocation: UserLocationMapper?): List<StoreDetails>
    /**
     * Both the user location and the returned distance are nullable, so callers must handle a
     * missing value.
     */
    fun getDistanceToStore(userLocation: UserLocationMapper?, store: StoreDetails): String?
    fun getFavouriteStores(): List<StoreDetails>
    fun getAtoZStoresList(): List<StoreDetails>
    fun searchLocally(query: String): Stores
    fun addStoreToFavs(store: StoreDetails)
    fun getAllStoresList(): Stores?
    fun getStoreDetails(storeId: String): StoreDetails?
    fun calculateDistances(userLocation: UserLocationMapper?, stores: Stores?): Stores
    fun calculateDistanceAndSetAsFav(
        storeDetails: StoreDetails,
        userLocation: UserLocationMapper?
    ): StoreDetails

    fun removeStoreFromFavs(store: StoreDetails)
    fun cacheStoreListData(stores: Stores)
    fun resetAllStores()
}
