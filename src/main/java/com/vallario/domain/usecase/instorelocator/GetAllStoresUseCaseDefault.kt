/*
 * Loads the store list by passing the cache flag and the optional location straight to the stores
 * repository inside coroutineScope, returning its Result unchanged.
 */
package com.vallario.domain.usecase.instorelocator

import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.Stores
import com.vallario.domain.entities.store.UserLocationMapper
import com.vallario.domain.repositories.StoresRepository
import kotlinx.coroutines.coroutineScope

class GetAllStoresUseCaseDefault(
    val storesRepository: StoresRepository,
) : GetAllStoresUseCase {
    /**
     * A null location is forwarded as null; what fromCache and a missing location change is
     * decided by the repository, not here.
     */
    override suspend operator fun invoke(
        fromCache: Boolean,
        location: UserLocationMapper?,
    ): Result<Stores> =
        coroutineScope {
            storesRepository.getAllStores(fromCache, location)
        }
}
