/*
 * Persists a store choice by saving only the store's country to the fascia config repository;
 * other store fields are not passed on.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.Store
import com.vallario.domain.repositories.FasciaConfigRepository

class StoreChangedUseCaseDefault(private val fasciaConfigRepository: FasciaConfigRepository):
    StoreChangedUseCase {
    override operator fun invoke(store: Store) {
        fasciaConfigRepository.saveStoreSelection(store.country)
    }
}
