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

        assertEquals("1.11", withDistances.stores[0].distance)
        assertEquals("0.69", withDistances.stores[1].distance)
    }
}
