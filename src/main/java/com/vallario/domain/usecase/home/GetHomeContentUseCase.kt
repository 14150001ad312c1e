/*
 * Contract for loading home content for a fascia ID and app version.
 */
package com.vallario.domain.usecase.home

import com.vallario.domain.common.Result
import com.vallario.domain.entities.home.HomeContent

interface GetHomeContentUseCase {

    suspend operator fun invoke(fasciaId: String, appVersion: String): Result<HomeContent>

}
