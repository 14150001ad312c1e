/*
 * Declares a callable use case that returns the selected store, or null.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.Store

interface GetSelectedStoreUseCase {
    operator fun invoke(): Store?
}
