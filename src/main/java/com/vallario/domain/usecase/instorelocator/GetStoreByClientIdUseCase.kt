/*
 * Contract for looking up one store by client id, where the Result may hold null.
 */
package com.vallario.domain.usecase.instorelocator

import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.StoreDetails

interface GetStoreByClientIdUseCase {
    suspend operator fun invoke(clientId: String): Result<StoreDetails?>
}
