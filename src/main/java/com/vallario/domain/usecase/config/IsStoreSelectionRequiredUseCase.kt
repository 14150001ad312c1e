/*
 * Declares a use case answering whether a store selection still has to be made.
 */
package com.vallario.domain.usecase.config

interface IsStoreSelectionRequiredUseCase {
    operator fun invoke(): Boolean
}
