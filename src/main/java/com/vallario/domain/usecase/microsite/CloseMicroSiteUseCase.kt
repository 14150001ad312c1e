/*
 * Contract for turning a microsite close message into a reply message.
 */
package com.vallario.domain.usecase.microsite

import com.vallario.domain.entities.microsite.MicroSiteMessage

interface CloseMicroSiteUseCase {
    suspend operator fun invoke(message: MicroSiteMessage): MicroSiteMessage
}
