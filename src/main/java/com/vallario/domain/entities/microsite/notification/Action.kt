package com.vallario.domain.entities.microsite.notification

/**
 * What a microsite notification does when opened: AlarmReceiver reads its data's path, the
 * microsite page that the notification opens.
 */
class Action {
    var data: Data? = null

    class Data {
        var path: String? = null
    }
}
