/*
 * Declares a parameterless suspend contract for clearing favourite stores that returns nothing.
 */
package com.vallario.domain.usecase.instorelocator

interface ClearFavStoreUseCase {
    suspend operator fun invoke()
}
