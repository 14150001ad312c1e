/*
 * Contract for searching stores by a text query and an optional user location, returning a Result
 * that may hold null.
 */
package com.vallario.domain.usecase.instorelocator

import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.Stores
import com.vallario.domain.entities.store.UserLocationMapper

interface GetStoreBySearchUseCase {
    suspend operator fun invoke(
        byCoordinates: Boolean, query: String, userLocation: UserLocationMapper?
    ): Result<Stores?>
}
