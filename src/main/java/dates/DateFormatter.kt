package dates

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Turns a customer's date of birth, kept as dd-MM-yyyy, into the yyyy-MM-dd date that Airship's
 * birthdate attribute takes.
 */
object DateFormatter {

    /** The date as yyyy-MM-dd, or null when dateOfBirth is no dd-MM-yyyy date. */
    fun format(dateOfBirth: String): String? =
        try {
            val parsed = SimpleDateFormat("dd-MM-yyyy", Locale.US).apply { isLenient = false }.parse(dateOfBirth)
            parsed?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) }
        } catch (e: ParseException) {
            null
        }
}
