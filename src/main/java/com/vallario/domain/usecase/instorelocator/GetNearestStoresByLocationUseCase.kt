/*
 * Contract for listing the stores nearest a user location, which callers may pass as null.
 */
package com.vallario.domain.usecase.instorelocator

import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.entities.store.UserLocationMapper

interface GetNearestStoresByLocationUseCase {
    suspend operator fun invoke(userLocation: UserLocationMapper?): List<StoreDetails>
}
