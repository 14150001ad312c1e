/*
 * Contract for reading the app configuration already held, without fetching.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.app.AppConfiguration

interface GetCachedAppConfigUseCase {
    operator fun invoke(): AppConfiguration?
}
