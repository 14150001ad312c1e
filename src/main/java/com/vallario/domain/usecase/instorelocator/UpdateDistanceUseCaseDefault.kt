/*
 * Returns the String from the repository's updateDistance for the given store id and location;
 * unlike the other use cases, it neither suspends nor opens a coroutine scope.
 */
package com.vallario.domain.usecase.instorelocator

import com.vallario.domain.entities.store.UserLocationMapper
import com.vallario.domain.repositories.StoresRepository

class UpdateDistanceUseCaseDefault(val storesRepository: StoresRepository) :
    UpdateDistanceUseCase {
    override fun invoke(userLocation: UserLocationMapper?, storeId: String): String {
        return storesRepository.updateDistance(userLocation, storeId)
    }
}
