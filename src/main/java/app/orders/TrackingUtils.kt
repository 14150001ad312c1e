/*
 * Formats order tracking timestamps for display and tests whether a tracking status is cancelled.
 */
package app.orders

import com.vallario.domain.entities.order.TrackingStatus
import logging.ErrorLogger
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object TrackingUtils {

    fun formatDateTime(dateAdded: String): String {
        // Expects input such as 2023-12-24T16:00:00, read in the default time zone.
        // DateFormat.parse reads from the start of the string, so trailing text such as
        // milliseconds is ignored.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

        return try {
            val date = inputFormat.parse(dateAdded)
            if (date != null) {
                val outputFormat = DateFormat.getDateTimeInstance(
                    DateFormat.SHORT, // Date format (e.g., 24/12/2023)
                    DateFormat.SHORT // Time format (e.g., 4:00 PM)
                )
                outputFormat.format(date)
            } else {
                ""
            }
        } catch (e: ParseException) {
            ErrorLogger.log(e, true)
            ""
        }
    }

    fun isCancelled(trackingStatus: TrackingStatus?): Boolean {
        // A null status yields false, and the match is exact and case-sensitive.
        return trackingStatus?.statusCode == "CANCELLED"
    }
}
