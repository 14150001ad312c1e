package com.vallario.domain.common.validation.validators.dateofbirth

import com.vallario.domain.common.validation.Validator
import com.vallario.domain.common.validation.expressions.StringValidation
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Day-month-year with dashes; validate turns slashes into dashes first, so 05/03/2000 is read as 5
 * March 2000.
 */
private const val DATE_FORMAT = "dd-MM-yyyy"

class DateOfBirthValidator(private val callback: DateOfBirthValidationCallback) : Validator.DateOfBirth {
    /**
     * Returns true only when the date parses strictly and the date plus limitAge years falls
     * strictly before today; null, empty, a mismatched shape or any thrown exception yields false.
     */
    fun checkUserAge(today: Calendar, dobString: String?, limitAge: Int): Boolean {
        var isEligible = false
        if (dobString != null && dobString.isNotEmpty())
            try {
                val format = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
                format.isLenient = false
                // The shape check runs before parsing, and non-lenient parsing rejects impossible
                // dates such as 31-02-2000 by throwing, which the catch turns into false.
                if (!dobString.matches(Regex("\\d{1,2}-\\d{1,2}-\\d{4}"))) return false
                val userAge = format.parse(dobString)
                val dob = Calendar.getInstance()
                dob.time = userAge
                // For example, a birth date of 10-06-2005 with limitAge 18 gives midnight of
                // 10-06-2023, so any time after midnight on that birthday already counts as
                // eligible.
                dob.add(Calendar.YEAR,limitAge)
                if (dob.time < today.time) {
                    isEligible = true
                }
            }catch (ex: Exception){
            }

        return isEligible
    }

    override fun validate(dob: String, currentDateMillis: Long, limitAge: Int) {
        val currentDate = Calendar.getInstance()
        // The reference time comes from the supplied millis rather than the system clock.
        currentDate.timeInMillis = currentDateMillis

        when {
            StringValidation.isEmpty(dob) -> callback.dobEmpty()
            !checkUserAge(currentDate, dob.replace("/","-").trim { it <= ' ' },limitAge) -> callback.isUnderMinimumAge()
            else -> callback.isValid()
        }
    }
}
