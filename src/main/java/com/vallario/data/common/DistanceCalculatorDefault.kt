package com.vallario.data.common

import android.location.Location
import com.vallario.domain.entities.store.UserLocationMapper

/**
 * The distance in metres along the earth's surface, as the stores list reads it.
 */
class DistanceCalculatorDefault : DistanceCalculator {
    override fun getDistance(from: UserLocationMapper, to: UserLocationMapper): Float {
        val results = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
        return results[0]
    }
}
