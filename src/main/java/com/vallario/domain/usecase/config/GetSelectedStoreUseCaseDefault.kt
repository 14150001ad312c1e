/*
 * Returns the currently selected store by asking the fascia config repository on each call; a null
 * from the repository passes through unchanged.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.Store
import com.vallario.domain.repositories.FasciaConfigRepository

class GetSelectedStoreUseCaseDefault(private val fasciaConfigRepository: FasciaConfigRepository) :
    GetSelectedStoreUseCase {

    override operator fun invoke(): Store? {
        return fasciaConfigRepository.getSelectedStore()
    }

}
