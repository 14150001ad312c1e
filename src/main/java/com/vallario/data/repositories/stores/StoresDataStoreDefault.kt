/*
 * Keeps an in-memory store list and a favourites list stored as JSON in private SharedPreferences,
 * and works out distances from a user location. The list queries (by name, by id, local search,
 * nearest) read allStoreList, so they only return stores after cacheStoreListData has been called.
 * Favourites are read fresh from preferences on every call, changed as a list and written back
 * whole. Distances come from distanceCalculator in metres, are converted to kilometres or miles
 * according to each store's distanceUnits, and are stored as strings on StoreDetails, which the
 * nearest-store sort parses back to floats.
 */
package com.vallario.data.repositories.stores

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vallario.data.common.DistanceCalculator
import com.vallario.domain.entities.store.MapType
import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.entities.store.Stores
import com.vallario.domain.entities.store.UserLocationMapper
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Collections
import java.util.Locale

class StoresDataStoreDefault(private val context: Context,
                             private val distanceCalculator: DistanceCalculator) : StoresDataStore {

    enum class DistanceUnits {
        Miles,
        Kilometers
    }

    companion object {
        /**
         * Marks a store with no coordinates; it still goes through unit conversion like a real
         * distance.
         */
        private const val DEFAULT_DISTANCE = -1f
        private const val SESSION_PREFS = "com.jd.vallario.STORES_PREFERNCE"
        private const val PREF_KEY_FAV_STORES = "com.jd.vallario.PREF_KEY_FAV_STORES"
    }

    /**
     * Null until cacheStoreListData is called; it is held only in memory for the life of this
     * instance.
     */
    private var allStoreList: Stores? = null

    override fun addStoreToFavs(store: StoreDetails) {
        // Duplicates are not checked, so adding the same store twice stores two entries.
        val current = getFavouriteStores() as MutableList<StoreDetails?>
        current.add(store)
        val json = Gson().toJson(current)
        // apply updates the in-memory preferences at once and writes to disk in the background.
        context.getSharedPreferences(SESSION_PREFS, Context.MODE_PRIVATE)?.edit()?.apply {
            putString(PREF_KEY_FAV_STORES, json)
            apply()
        }
    }

    override fun cacheStoreListData(storesList: Stores) {
        allStoreList = storesList
    }

    override fun calculateDistanceAndSetAsFav(storeDetails: StoreDetails, userLocation: UserLocationMapper?): StoreDetails {
        // When iD is null, the existing isFavourite value is kept.
        storeDetails.iD?.let { isFavourite(it) }?.let {
            storeDetails.isFavourite = it
        }
        if (userLocation != null) {
            storeDetails.distance = getDistanceToStore(userLocation, storeDetails)
        }
        return storeDetails
    }

    override fun calculateDistances(mapper: UserLocationMapper?, storesList: Stores?): Stores {
        // Example: 2500 m with "Kilometers" gives "2.5"; with "Miles", 2500 × 0.000621371192 =
        // 1.5534… is truncated to "1.55".
        storesList?.stores!!.forEach { store ->
            val distance = if (store.latitude != null && store.longitude != null) {
                val storeLocation = UserLocationMapper(store.latitude!!.toDouble(), store.longitude!!.toDouble(), MapType.GOOGLE)
                distanceBetweenInMeters(mapper, storeLocation)
            } else {
                DEFAULT_DISTANCE
            }
            val distanceToStore = store.distanceUnits?.let { unit ->
                getDistanceString(unit, distance.toString())
            }
            // A store without distanceUnits keeps the raw metres string, such as "2500.0".
            store.distance = distanceToStore ?: distance.toString()
        }

        return storesList!!
    }

    private fun distanceBetweenInMeters(compareFrom: UserLocationMapper?,
                                                compareTo: UserLocationMapper?): Float {
        // If either location is null, the distance is 0.
        var distance = 0f
        if (compareFrom != null && compareTo != null) {
            distance = distanceCalculator.getDistance(compareFrom, compareTo)
        }
        return distance
    }

    // Kilometres for "Kilometers", miles for any other unit
    private fun getDistanceString(
            units: String,
            metres: String
    ): String {
        // Locale.US makes the decimal separator '.', so the result parses with toFloat. DOWN
        // truncates to two places, and "#.##" drops trailing zeros, so 1.0 becomes "1".
        val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        decimalFormat.roundingMode = RoundingMode.DOWN
        var distance: Float
        when (units) {
            DistanceUnits.Kilometers.name -> {
                distance = metres.toFloat()
                distance = metresToKilometers(distance)
            }
            else -> {
                distance = metres.toFloat()
                distance = metresToMiles(distance)
            }
        }
        // Formatting the float's decimal string avoids binary error: 1.55f is really 1.5499999…,
        // which DOWN would truncate to "1.54", while "1.55" stays "1.55".
        return decimalFormat.format(distance.toString().toBigDecimal())
    }

    private fun metresToKilometers(metres: Float): Float {
        return metres / 1000
    }

    private fun metresToMiles(metres: Float): Float {
        // Miles per metre.
        return (metres * 0.000621371192).toFloat()
    }

    override fun getAllStoresList(): Stores? {
        return allStoreList
    }

    override fun getAtoZStoresList(): List<StoreDetails> {
        val nearestStoresList = getAllStoresList()
        val stores = nearestStoresList?.stores ?: emptyList()
        return sortStoreByName(stores)
    }

    override fun getDistanceToStore(userLocation: UserLocationMapper?, store: StoreDetails): String {
        var distance = if (store.latitude != null && store.longitude != null) {
            val destination = UserLocationMapper(store.latitude!!.toDouble(), store.longitude!!.toDouble(),
                    MapType.GOOGLE)
            distanceBetweenInMeters(userLocation, destination)
        } else {
            DEFAULT_DISTANCE
        }
        // DecimalFormat formats with a decimal point whatever the default locale; if toFloat
        // still fails, the value stays in metres.
        try {
            store.distanceUnits?.let { unit ->
                distance = getDistanceString(unit, distance.toString()).toFloat()
            }
        } catch (e: NumberFormatException) {
            // keep the actual value
        }

        // Float.toString adds a trailing ".0", so a formatted "1" is returned as "1.0".
        return distance.toString()
    }

    override fun getFavouriteStores(): List<StoreDetails> {
        val json = context.getSharedPreferences(SESSION_PREFS, Context.MODE_PRIVATE).getString(
                PREF_KEY_FAV_STORES, null)
        val favouriteStoresType = object : TypeToken<MutableList<StoreDetails>>() {}.type
        // With no saved key, json is null and fromJson returns null, so an empty mutable list is
        // returned.
        return Gson().fromJson<List<StoreDetails>>(json, favouriteStoresType) ?: mutableListOf()
    }

    override fun getSearchNearestList(userLocation: UserLocationMapper?): List<StoreDetails> {
        // The distance strings written by calculateDistances are parsed as floats for the
        // ascending sort.
        return sortStoresByDistance(calculateDistances(userLocation, getAllStoresList()).stores)
    }

    override fun getStoreDetails(storeID: String): StoreDetails? {
        return getAllStoresList()?.stores?.firstOrNull { it.iD == storeID }
    }

    override fun removeStoreFromFavs(store: StoreDetails) {
        val current = getFavouriteStores()
        // Removes every entry with a matching iD, including duplicates.
        val new = current.filterNot { it.iD == store.iD }
        val json = Gson().toJson(new)
        context.getSharedPreferences(SESSION_PREFS, Context.MODE_PRIVATE)?.edit()?.apply {
            putString(PREF_KEY_FAV_STORES, json)
            apply()
        }
    }

    override fun resetAllStores() {
        // Clears every key in this preferences file, which removes all favourites; the in-memory
        // allStoreList is not changed.
        context.getSharedPreferences(SESSION_PREFS, Context.MODE_PRIVATE)?.edit()?.apply {
            clear()
            apply()
        }
    }

    override fun searchLocally(searchQuery: String): Stores {
        val allStores = getAllStoresList()
        val filteredStores = allStores?.stores?.filter { store ->
            val lowerCaseQuery = searchQuery.lowercase(Locale.getDefault())
            val storeName = store.name?.lowercase(Locale.getDefault())
            storeName?.contains(lowerCaseQuery) == true
        }
        // start and count come from the full list, not from the filtered result.
        return Stores(allStores?.start, allStores?.count, filteredStores ?: listOf())
    }

    private fun isFavourite(ID: String): Boolean {
        val stores = getFavouriteStores()
        return stores.any { it.iD == ID }
    }
}

/**
 * sortedBy puts stores with a null name first.
 */
private fun sortStoreByName(stores: List<StoreDetails>) = stores.sortedBy { it.name }

private fun sortStoresByDistance(stores: List<StoreDetails>) = stores.apply {
    // Sorts the given list in place and returns that same list. Any distance that is not a valid
    // number throws NumberFormatException.
    Collections.sort(this) { storeA, storeB ->
        storeA.distance.toFloat().compareTo(storeB.distance.toFloat())
    }
}
