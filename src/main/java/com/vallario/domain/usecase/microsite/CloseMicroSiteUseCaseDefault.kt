package com.vallario.domain.usecase.microsite

import com.vallario.domain.entities.microsite.Data
import com.vallario.domain.entities.microsite.MicroSiteMessage
import com.vallario.domain.entities.microsite.UIEvents
import com.vallario.domain.repositories.CustomerRepository

class CloseMicroSiteUseCaseDefault(
    private val customerRepository: CustomerRepository,
): CloseMicroSiteUseCase {

    override suspend operator fun invoke(message: MicroSiteMessage): MicroSiteMessage {
        /**
        * Message payload example: payload: {"success":true,"fatal":true}
        * fatal is optional. If present and true, the user is logged out.
        * In every case the user is navigated back to the home page.
        **/
        val fatal = message.data?.fatal
        // Null data or a missing fatal flag counts as non-fatal; only an explicit true logs out.
        if (fatal == true) {
            customerRepository.logoutAndReset()
        }
        // A fresh message is returned, and the incoming message is not changed.
        val messageOut = MicroSiteMessage()
        messageOut.uiEvent = UIEvents.NAVIGATE_TO_HOME
        return messageOut
    }
}
