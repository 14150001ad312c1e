/*
 * Decides whether a store choice is still needed; only several configured stores can make the
 * answer true, and only while none is selected.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.repositories.FasciaConfigRepository

class IsStoreSelectionRequiredUseCaseDefault(private val fasciaConfigRepository: FasciaConfigRepository):
    IsStoreSelectionRequiredUseCase {
    override operator fun invoke(): Boolean {
        return if (fasciaConfigRepository.getAllStores().size > 1) {
            !fasciaConfigRepository.isStoreSelected()
        } else {
            // With one store or none, the default is saved as a side effect when present, and
            // false is returned either way.
            fasciaConfigRepository.getDefaultStore()?.let {
                fasciaConfigRepository.saveStoreSelection(it)
            }
            false
        }
    }
}
