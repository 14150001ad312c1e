/*
 * Implements the clear contract with one argument-free call to the stores repository's
 * resetAllStores inside coroutineScope, returning nothing.
 */
package com.vallario.domain.usecase.instorelocator

import com.vallario.domain.repositories.StoresRepository
import kotlinx.coroutines.coroutineScope

class ClearFavStoreUseCaseDefault(
    val storesRepository: StoresRepository
):ClearFavStoreUseCase{
    override suspend fun invoke(){
        coroutineScope {
            storesRepository.resetAllStores()
        }
    }
}
