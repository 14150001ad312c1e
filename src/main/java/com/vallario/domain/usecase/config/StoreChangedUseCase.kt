/*
 * Declares a use case that records a newly chosen store.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.Store

interface StoreChangedUseCase {
    operator fun invoke(store: Store)
}
