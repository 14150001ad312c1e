/*
 * Invoked as a function; suspends, then returns a Flow of Result-wrapped configuration item lists.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.common.Result
import com.vallario.domain.entities.config.ConfigurationsItem
import kotlinx.coroutines.flow.Flow

interface AppConfigurationUseCase {
    suspend operator fun invoke(): Flow<Result<List<ConfigurationsItem>>>
}
