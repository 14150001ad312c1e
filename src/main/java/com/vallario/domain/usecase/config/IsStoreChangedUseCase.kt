/*
 * Declares a use case deciding whether a given store differs from the current selection.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.Store

interface IsStoreChangedUseCase {
    operator fun invoke(store: Store): Boolean
}
