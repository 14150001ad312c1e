/*
 * Converts between the fixed UTC timestamp text used for microsite dates and Calendar or epoch
 * milliseconds; the two KEY constants are plain string keys.
 */
package com.vallario.domain.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object MicrositeUtils {

    const val KEY_MICROSITE = "IS_MICROSITE"
    const val KEY_MICROSITE_PATH = "IS_MICROSITE_PATH"
    const val CALENDAR_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'.000Z'"
    const val CALENDAR_TIME_ZONE_UTC = "UTC"

    /**
     * Parses in UTC with the UK locale; text that does not match the pattern leaves the calendar
     * at the current time instead of throwing.
     */
    fun getCalendar(calenderString: String): Calendar {
        val calendar: Calendar = Calendar.getInstance()
        val format = SimpleDateFormat(CALENDAR_DATE_PATTERN, Locale.UK)
        format.timeZone = TimeZone.getTimeZone(CALENDAR_TIME_ZONE_UTC)
        try {
            calendar.time = format.parse(calenderString)
        } catch (e: ParseException) {
        }

        return calendar
    }

    /**
     * Round-trips the time through the pattern, whose literal .000 drops milliseconds: 1500 ms
     * formats as 1970-01-01T00:00:01.000Z and parses back to 1000.
     */
    fun getUTCTimeInMillis(time: Long): Long {
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = time
        val dateString = calendar1.time

        val calenderFormat = SimpleDateFormat(CALENDAR_DATE_PATTERN, Locale.UK)
        calenderFormat.calendar = calendar1
        calenderFormat.timeZone = TimeZone.getTimeZone(CALENDAR_TIME_ZONE_UTC)
        val format = calenderFormat.format(dateString)
        val date = calenderFormat.parse(format)
        return date!!.time
    }
}
