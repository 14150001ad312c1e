/*
 * Declares a suspend contract that fetches all stores as a Result, given a cache flag and an
 * optional user location.
 */
package com.vallario.domain.usecase.instorelocator

import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.Stores
import com.vallario.domain.entities.store.UserLocationMapper

interface GetAllStoresUseCase {
    suspend operator fun invoke(
        fromCache: Boolean,
        location: UserLocationMapper?
    ): Result<Stores>
}
