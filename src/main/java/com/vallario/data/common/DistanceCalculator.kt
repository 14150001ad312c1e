/*
 * Abstracts measuring the distance between two user locations as a Float.
 */
package com.vallario.data.common

import com.vallario.domain.entities.store.UserLocationMapper

interface DistanceCalculator {
    fun getDistance(from: UserLocationMapper, to: UserLocationMapper): Float
}
