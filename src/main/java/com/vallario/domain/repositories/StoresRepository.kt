package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.entities.store.Stores
import com.vallario.domain.entities.store.UserLocationMapper

/**
 * The store list, search and detail calls suspend and report failure through Result, while the A
 * to Z list, nearest list and updateDistance are plain calls that return values directly. getStore
 * returns null instead of an error when nothing matches, and every userLocation parameter accepts
 * null.
 */
interface StoresRepository {
  /**
   * This gets all the stores for the search functionality
   */
  suspend fun getAllStores(
    forceRefresh: Boolean,
    userLocation: UserLocationMapper?
  ): Result<Stores>

  /**
   * This gets the stores for the A to Z store list
   */
  fun getAtoZStoresList(): List<StoreDetails>

  /**
   * This gets the nearest stores to the user for the search screen
   */
  fun getSearchNearestList(
    userLocation: UserLocationMapper?
  ): List<StoreDetails>

  /**
   * This gets a specific store by store ID, or null if there is no match
   */
  suspend fun getStore(storeId: String?): StoreDetails?

  /**
   * This gets multiple stores by search query
   */
  suspend fun getStoresBySearch(
    query: String,
    userLocation: UserLocationMapper?
  ): Result<Stores>

  /**
   * This gets a specific store by store ID
   */
  suspend fun getStoreDetails(
    storeId: String,
    userLocation: UserLocationMapper?
  ): Result<StoreDetails>

  /**
   * This gets a specific store by client ID
   */
  suspend fun getStoreDetailsByClientID(
    clientID: String,
  ): Result<StoreDetails>

  /**
   * This adds a new store to favs
   */
  suspend fun addStoreToFavs(storeDetails: StoreDetails)

  /**
   * This removes a store from favs
   */
  suspend fun removeStoreFromFavs(storeDetails: StoreDetails)

  /**
   * This gets all favourite stores
   */
  suspend fun getFavouriteStores(): List<StoreDetails>

  /**
   * Reset all of the stores
   */
  suspend fun resetAllStores()

  /**
   * Update the distance based on the user Location
   */
  fun updateDistance(userLocation: UserLocationMapper?, storeDistanceString: String): String
}
