/*
 * Contract for a suspending call that wipes the app's stored data.
 */
package com.vallario.domain.usecase.config

interface ClearAppDataUseCase {
    suspend operator fun invoke()
}
