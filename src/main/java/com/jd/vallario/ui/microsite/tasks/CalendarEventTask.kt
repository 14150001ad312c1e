/*
 * Applies add, edit and delete requests from a microsite message to the device calendar and
 * replies with each processed entry's outcome. perform first checks both read and write calendar
 * permission through the handler; without both it posts a permission-request UI event and leaves
 * the calendar alone. With permission, each entry is sent by its action to the matching Calendar
 * call and marked with success and, on failure, a reason. The entries are then collected into one
 * calendar-event reply, which is posted once after the loop.
 */
package com.jd.vallario.ui.microsite.tasks

import android.content.Context
import com.vallario.domain.entities.microsite.UIEvents
import com.vallario.domain.entities.microsite.calendar.CalendarEntry
import com.vallario.domain.entities.microsite.Data
import com.vallario.domain.entities.microsite.MessageType
import com.vallario.domain.entities.microsite.MicroSiteMessage
import com.jd.vallario.ui.microsite.tasks.calendar.Calendar
import com.jd.vallario.ui.microsite.tasks.calendar.CalendarPermissionsHandler
import java.util.ArrayList

class CalendarEventTask(
    private val context: Context,
    private val calendar: Calendar,
    private val calendarPermissionsHandler: CalendarPermissionsHandler
) : MicrositeTask {
    override fun perform(message: MicroSiteMessage, postPerform: (message: MicroSiteMessage?) -> Unit) {
        // If the message carries no events list, nothing is posted at all.
        message.data?.events?.let { events ->
            if (calendarPermissionsHandler.isCalenderWritePermissionGranted(context) && calendarPermissionsHandler.isCalenderReadPermissionGranted(
                    context
                )
            ) {
                val resultMessage = MicroSiteMessage()
                resultMessage.messageType = MessageType.ADD_TO_CALENDAR.type
                val data = Data()
                // The list is attached to data before the loop fills it, so the reply holds every
                // entry added afterwards.
                val calendarEntriesForMessage: MutableList<CalendarEntry> = ArrayList()
                resultMessage.data = data
                data.events = calendarEntriesForMessage
                for (calendarEntry in events) {
                    // Entries whose action is not add, edit or delete are skipped and left out of
                    // the reply.
                    when (calendarEntry.action) {
                        "add" -> {
                            val pEventID = calendar.addToCalendar(context, calendarEntry)
                            // A return of -1 from addToCalendar marks failure; any other value
                            // goes back to the page as the entry's eventID.
                            if (pEventID != -1L) {
                                calendarEntry.success = true
                                calendarEntry.eventID = pEventID
                            } else {
                                calendarEntry.success = false
                                calendarEntry.reason = "not-authorised"
                            }
                            calendarEntriesForMessage.add(calendarEntry)
                        }
                        "edit" -> {
                            if (calendar.editCalendarEntry(context, calendarEntry)) {
                                calendarEntry.success = true
                            } else {
                                calendarEntry.success = false
                                calendarEntry.reason = "manual-deletion"
                            }
                            calendarEntriesForMessage.add(calendarEntry)
                        }
                        "delete" -> {
                            if (calendar.deleteCalendarEntry(context, calendarEntry)) {
                                calendarEntry.success = true
                            } else {
                                calendarEntry.success = false
                                calendarEntry.reason = "manual-deletion"
                            }
                            calendarEntriesForMessage.add(calendarEntry)
                        }
                    }
                }
                // Posted once, after all entries are handled, even if every one failed.
                postPerform(resultMessage)
            } else {
                val uiEventMessage = MicroSiteMessage()
                uiEventMessage.uiEvent = UIEvents.REQUEST_CALENDAR_PERMISSIONS
                postPerform(uiEventMessage)
            }
        }
    }
}
