/*
 * One microsite message; its raw messageType string resolves through MessageType.getMessageType.
 */
package com.vallario.domain.entities.microsite

class MicroSiteMessage {
    var messageType: String? = null
    var uiEvent: UIEvents? = null
    var data: Data? = null
}
