/*
 * Checks StoresDataStoreDefault's distance handling with the real DistanceCalculatorDefault, using
 * stores placed on the equator east of a user at 0,0. calculateDistances sets each store's
 * distance string in the unit that store names. getSearchNearestList sorts the stores cached by
 * cacheStoreListData.
 */
package com.vallario.data.repositories.stores

import com.google.gson.Gson
import com.vallario.data.common.DistanceCalculatorDefault
import com.vallario.domain.entities.store.MapType
import com.vallario.domain.entities.store.Stores
import com.vallario.domain.entities.store.UserLocationMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class StoresDataStoreDefaultTest {

    @Test
    fun givesEachStoreItsDistanceFromTheUserInItsOwnUnitsCutToTwoPlaces() {
        // 0.01 degrees of longitude on the equator is about 1113 metres.
        val stores = Gson().fromJson(
            "{\"stores\":[" +
                "{\"ID\":\"S1\",\"name\":\"Kilometre store\",\"latitude\":\"0\",\"longitude\":\"0.01\",\"distanceUnits\":\"Kilometers\"}," +
                "{\"ID\":\"S2\",\"name\":\"Mile store\",\"latitude\":\"0\",\"longitude\":\"0.01\",\"distanceUnits\":\"Miles\"}]}",
            Stores::class.java
        )
        val storesDataStore = StoresDataStoreDefault(RuntimeEnvironment.getApplication(), DistanceCalculatorDefault())

        val withDistances = storesDataStore.calculateDistances(UserLocationMapper(0.0, 0.0, MapType.GOOGLE), stores)

        // About 1113 metres is 1.113 kilometres, kept to two places as 1.11.
        assertEquals("1.11", withDistances.stores[0].distance)
        // About 1113 metres divided by 1609.344 metres per mile is about 0.692, kept as 0.69.
        assertEquals("0.69", withDistances.stores[1].distance)
    }

    /**
     * The nearest list sorts by distance on a device whose language writes a decimal comma, and
     * with a store that names no units (its distance stays in metres).
     */
    @Test
    fun theNearestListSortsUnderADecimalCommaAndWithAStoreWithoutUnits() {
        val stores = Gson().fromJson(
            "{\"stores\":[" +
                "{\"ID\":\"S1\",\"name\":\"Far\",\"latitude\":\"0\",\"longitude\":\"0.02\",\"distanceUnits\":\"Kilometers\"}," +
                "{\"ID\":\"S2\",\"name\":\"No units\",\"latitude\":\"0\",\"longitude\":\"0.03\"}," +
                "{\"ID\":\"S3\",\"name\":\"Near\",\"latitude\":\"0\",\"longitude\":\"0.01\",\"distanceUnits\":\"Kilometers\"}]}",
            Stores::class.java
        )
        val storesDataStore = StoresDataStoreDefault(RuntimeEnvironment.getApplication(), DistanceCalculatorDefault())
        // getSearchNearestList works on the cached list, so the stores are cached first.
        storesDataStore.cacheStoreListData(stores)
        val locale = Locale.getDefault()
        // Locale.GERMANY writes decimals with a comma, for example 1,11, so any locale-dependent
        // number formatting inside the sort writes a comma.
        Locale.setDefault(Locale.GERMANY)
        try {
            val nearest = storesDataStore.getSearchNearestList(UserLocationMapper(0.0, 0.0, MapType.GOOGLE))
            // Near is about 1.11 km and Far about 2.23 km. No units stays at about 3339 metres and
            // sorts last.
            assertEquals(listOf("Near", "Far", "No units"), nearest.map { it.name })
        } finally {
            // Restores the JVM-wide default so that later tests in the run see the usual locale.
            Locale.setDefault(locale)
        }
    }
}
