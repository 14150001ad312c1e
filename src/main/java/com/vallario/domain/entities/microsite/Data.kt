/*
 * Flat holder for the optional fields a microsite message can carry, from calendar events and
 * notifications to a token payload and success or failure details.
 */
package com.vallario.domain.entities.microsite

import com.vallario.domain.entities.microsite.calendar.CalendarEntry
import com.vallario.domain.entities.microsite.notification.Notification

class Data {
    var events: List<CalendarEntry>? = null
    var payload: Payload? = null
    var success: Boolean? = null
    var reason: String? = null
    var url: String? = null
    var notifications: List<Notification>? = null
    var title: String? = null
    var description: String? = null
    var image: String? = null
    var fatal: Boolean? = null
}
