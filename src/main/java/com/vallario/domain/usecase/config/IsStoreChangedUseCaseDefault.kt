/*
 * Decides whether saving a store would change the selection by comparing its country with the
 * country of the repository's selected store.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.Store
import com.vallario.domain.repositories.FasciaConfigRepository

class IsStoreChangedUseCaseDefault(private val fasciaConfigRepository: FasciaConfigRepository):
    IsStoreChangedUseCase {

    override operator fun invoke(store: Store): Boolean {
        // With no prior selection every store counts as changed; otherwise only a different
        // country, such as "US" against "CA", returns true.
        return if (fasciaConfigRepository.isStoreSelected()) {
            val storeToSaveCountryCode = store.country
            val selectedStore = fasciaConfigRepository.getSelectedStore()?.country ?: ""
            storeToSaveCountryCode != selectedStore
        } else {
            true
        }
    }

}
