/*
 * Non-suspending contract that returns a String for a store id and an optional user location.
 */
package com.vallario.domain.usecase.instorelocator

import com.vallario.domain.entities.store.UserLocationMapper

interface UpdateDistanceUseCase {
    operator fun invoke(userLocation: UserLocationMapper?, storeId: String): String
}
