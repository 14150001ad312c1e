/*
 * Adds, rewrites and removes device calendar events through the CalendarContract content provider.
 * Both inserting and editing pick the target calendar the same way: the lowest-id calendar that is
 * both visible and primary, or, if none exists, the lowest-id visible one. Event times come from
 * MicrositeUtils.getCalendar, which parses the entry's UTC date strings; the device's default time
 * zone is stored alongside them. Deleting and editing find the event by entry.eventID appended to
 * the events URI, which is the same row id that addToCalendar returns.
 */
package com.jd.vallario.ui.microsite.tasks.calendar

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import com.jd.vallario.ui.microsite.utils.MicrositeUtils
import com.vallario.domain.entities.microsite.calendar.CalendarEntry
import java.util.TimeZone

@Suppress("NestedBlockDepth", "ComplexMethod")
class DefaultCalendar : Calendar {

    /**
     * Returns the new event's row id, or -1 when the calendar query gives no cursor or no calendar.
     */
    override fun addToCalendar(context: Context, entry: CalendarEntry): Long {
        var retVal: Long = -1
        //getting the visible calendars on the device
        val projection = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.NAME, CalendarContract.Calendars.CALENDAR_COLOR,
        )
        val calendarUri = CalendarContract.Calendars.CONTENT_URI
        // Sorting by _ID ascending makes the choice predictable when several calendars match: the
        // first row, with the lowest id, wins.
        var calCursor = context.contentResolver.query(
            calendarUri, projection,
            CalendarContract.Calendars.VISIBLE + " = 1 AND " + CalendarContract.Calendars.IS_PRIMARY + "=1",
            null, CalendarContract.Calendars._ID + " ASC",
        )
        if (calCursor != null) {
            // Zero rows means there is no visible primary calendar, so the query is retried with
            // only the visibility filter. The first cursor is closed before the variable is
            // replaced.
            if (!(calCursor.count > 0)) {
                calCursor.close()
                calCursor = context.contentResolver.query(
                    calendarUri, projection,
                    CalendarContract.Calendars.VISIBLE + " = 1",
                    null, CalendarContract.Calendars._ID + " ASC",
                )
            }
            if (calCursor != null) {
                // moveToFirst fails when even the visible-only query matched nothing. The cursor
                // is closed before returning -1.
                if (!calCursor.moveToFirst()) {
                    calCursor.close()
                    return retVal
                }
                // Column 0 is _ID because of the projection order. It is read as a string and
                // converted to Long.
                val calID = calCursor.getString(0).toLong()
                calCursor.close()
                // A date string that does not parse gives the current time, so such an event
                // starts or ends at the moment of insertion.
                val startCal = MicrositeUtils.getCalendar(entry.startDate)
                val endCal = MicrositeUtils.getCalendar(entry.endDate)

                context.contentResolver.apply {
                    //Adding the calendar entry
                    retVal = insert(
                        CalendarContract.Events.CONTENT_URI,
                        ContentValues().apply {
                            put(
                                CalendarContract.Events.DTSTART,
                                startCal.timeInMillis,
                            )
                            put(
                                CalendarContract.Events.DTEND,
                                endCal.timeInMillis,
                            )
                            put(
                                CalendarContract.Events.TITLE,
                                entry.title,
                            )
                            put(
                                CalendarContract.Events.DESCRIPTION,
                                entry.notes,
                            )
                            put(
                                CalendarContract.Events.CALENDAR_ID,
                                calID,
                            )
                            // The provider requires EVENT_TIMEZONE on insert. The device zone is
                            // stored here, while DTSTART and DTEND stay UTC epoch millis.
                            put(
                                CalendarContract.Events.EVENT_TIMEZONE,
                                TimeZone.getDefault().id,
                            )
                        },
                    )?.lastPathSegment?.toLong()!!.also {
                        // The new event's URI ends in its row id, so the last path segment (for
                        // example 42 in .../events/42) becomes the return value.
                        retVal = it
                    }
                }.run {
                    Log.i("CALENDAR_TEST", "Row added $retVal")
                }
            }
        }

        return retVal
    }

    /**
     * Records the outcome on the entry itself. Exactly one deleted row sets success. Any other
     * count, such as 0 when the user already removed the event, sets reason to "manual-deletion".
     * eventID must be non-null.
     */
    override fun deleteCalendarEntry(context: Context, entry: CalendarEntry): Boolean {
        val deleteUri: Uri = ContentUris.withAppendedId(
            CalendarContract.Events.CONTENT_URI,
            entry.eventID!!,
        )

        val rows: Int = context.contentResolver.delete(deleteUri, null, null)
        if (rows == 1) {
            entry.success = true
        } else {
            entry.reason = "manual-deletion"
        }
        Log.i("CALENDAR_TEST", "Rows deleted: $rows")

        return rows == 1
    }

    /**
     * Overwrites every event field, including the calendar id. That id is chosen by the same
     * primary-then-visible rule used for inserts. Returns true only when exactly one row changed,
     * and false when no calendar cursor or no calendar is returned.
     */
    override fun editCalendarEntry(context: Context, entry: CalendarEntry): Boolean {

        var retBooleanVal = false

        val calProjection = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.NAME, CalendarContract.Calendars.CALENDAR_COLOR,
        )
        var calCursor: Cursor?
        val calUri = CalendarContract.Calendars.CONTENT_URI
        calCursor =
            context.contentResolver.query(
                calUri, calProjection,
                CalendarContract.Calendars.VISIBLE + " = 1 AND " + CalendarContract.Calendars.IS_PRIMARY + "=1",
                null, CalendarContract.Calendars._ID + " ASC",
            )
        if (calCursor != null) {

            if (calCursor.count <= 0) {
                calCursor.close()
                calCursor =
                    context.contentResolver.query(
                        calUri, calProjection,
                        CalendarContract.Calendars.VISIBLE + " = 1",
                        null, CalendarContract.Calendars._ID + " ASC",
                    )
            }

            calCursor?.let {
                if (!it.moveToFirst()) {
                    it.close()
                    return false
                }
                val calID = it.getString(0).toLong()

                it.close()

                val startCal = MicrositeUtils.getCalendar(entry.startDate)
                val endCal = MicrositeUtils.getCalendar(entry.endDate)

                val values = ContentValues().apply {
                    put(CalendarContract.Events.DTSTART, startCal.timeInMillis)
                    put(CalendarContract.Events.DTEND, endCal.timeInMillis)
                    put(CalendarContract.Events.TITLE, entry.title)
                    put(CalendarContract.Events.DESCRIPTION, entry.notes)
                    put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                    // CALENDAR_ID is rewritten too, so the event can move to another calendar if
                    // the primary or visible calendars changed since it was inserted.
                    put(CalendarContract.Events.CALENDAR_ID, calID)
                }

                val updateUri = ContentUris.withAppendedId(
                    CalendarContract.Events.CONTENT_URI,
                    entry.eventID!!,
                )

                // The URI targets one event and there is no selection, so rows is 0 when the event
                // no longer exists and 1 when it was found.
                val rows: Int = context.contentResolver.update(updateUri, values, null, null)
                Log.i("CALENDAR_TEST", "Rows updated: $rows")

                retBooleanVal = rows == 1
            }
        }

        return retBooleanVal
    }
}
