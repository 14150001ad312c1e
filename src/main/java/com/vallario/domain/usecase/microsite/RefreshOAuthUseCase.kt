/*
 * Contract for refreshing the access token and replying to the microsite.
 */
package com.vallario.domain.usecase.microsite

import com.vallario.domain.entities.microsite.MicroSiteMessage

interface RefreshOAuthUseCase {
    suspend operator fun invoke(): MicroSiteMessage
}
