/*
 * Parses UTC timestamp strings in one fixed pattern into Calendar objects for the calendar event
 * code.
 */
package com.jd.vallario.ui.microsite.utils

import logging.ErrorLogger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object MicrositeUtils {

    fun getCalendar(calenderString: String): Calendar {
        val calendar = Calendar.getInstance()
        // The milliseconds and the Z are literal text, so only strings ending exactly in .000Z
        // parse. Anything else is logged, and the returned Calendar keeps the current time.
        val simpleFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss'.000Z'",
            Locale.UK,
        )
        simpleFormat.timeZone = TimeZone.getTimeZone("UTC")
        try {
            calendar.time = simpleFormat.parse(calenderString)
        } catch (e: ParseException) {
            ErrorLogger.logError(e, true)
        }
        return calendar
    }
}
