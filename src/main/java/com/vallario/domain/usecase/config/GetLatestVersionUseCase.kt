/*
 * Contract for a suspending version update lookup for a given version string.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.common.Result
import com.vallario.domain.entities.config.version.VersionUpdate

interface GetLatestVersionUseCase {
    suspend operator fun invoke(version: String): Result<VersionUpdate>
}
