/*
 * Turns a message type string from a microsite into a task object that handles that message.
 * Whitespace around the string is trimmed before MessageType resolves it. Each call builds a new
 * task. OAuth get, OAuth refresh and close tasks receive the factory's customer repository, and
 * the other tasks receive only the context. A type that resolves to none of the listed cases gives
 * null, so callers must handle a missing task.
 */
package com.jd.vallario.ui.microsite

import android.content.Context
import com.jd.vallario.ui.microsite.models.MessageType
import com.jd.vallario.ui.microsite.tasks.CalendarEventTask
import com.jd.vallario.ui.microsite.tasks.CloseTask
import com.jd.vallario.ui.microsite.tasks.MicrositeTask
import com.jd.vallario.ui.microsite.tasks.NavigateExternalUrlTask
import com.jd.vallario.ui.microsite.tasks.NotificationSubscribeTask
import com.jd.vallario.ui.microsite.tasks.OAuthGetTask
import com.jd.vallario.ui.microsite.tasks.OAuthRefreshTask
import com.jd.vallario.ui.microsite.tasks.ShareImageTask
import com.jd.vallario.ui.microsite.tasks.ShareTask
import com.jd.vallario.ui.microsite.tasks.calendar.DefaultCalendar
import com.jd.vallario.ui.microsite.tasks.calendar.DefaultCalendarPermissionsHandler
import com.vallario.domain.repositories.CustomerRepository

class MicroSiteTaskFactory(private val customerRepository: CustomerRepository) {

    fun getMicroSiteTask(context: Context, messageType: String): MicrositeTask? {
        return when (MessageType.getMessageType(messageType.trim())) {
            MessageType.OAUTH_GET -> OAuthGetTask(context, customerRepository)
            MessageType.OAUTH_REFRESH -> OAuthRefreshTask(context, customerRepository)
            MessageType.CLOSE -> CloseTask(context, customerRepository)
            MessageType.SHARE -> ShareTask(context)
            MessageType.SHARE_IMAGE -> ShareImageTask(context)
            MessageType.EXTERNAL_URL -> NavigateExternalUrlTask(context)
            // Each calendar task gets its own new default calendar and permissions handler.
            MessageType.ADD_TO_CALENDAR -> CalendarEventTask(
                context,
                DefaultCalendar(),
                DefaultCalendarPermissionsHandler()
            )
            MessageType.NOTIFICATION_SUBSCRIBE -> NotificationSubscribeTask(context)
            else -> null
        }
    }
}
