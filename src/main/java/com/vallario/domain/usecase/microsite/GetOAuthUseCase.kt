package com.vallario.domain.usecase.microsite

import com.vallario.domain.entities.microsite.MicroSiteMessage

/**
 * Contract for building a microsite reply that carries the stored OAuth details.
 */
interface GetOAuthUseCase {
    suspend operator fun invoke(): MicroSiteMessage
}
