/*
 * Contract for loading one store's details by id, with an optional user location and a Result that
 * may hold null.
 */
package com.vallario.domain.usecase.instorelocator

import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.entities.store.UserLocationMapper

interface GetStoreDetailsUseCase {
    suspend operator fun invoke(storeId: String, location: UserLocationMapper?): Result<StoreDetails?>
}
