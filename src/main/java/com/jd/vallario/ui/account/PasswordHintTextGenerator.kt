/*
 * Builds the localized password hint from a PasswordConfig. Each character class whose required
 * flag is YES adds its string resource in a fixed order: lower case, letters, upper case, special
 * character, number. The joined list and the minimum length are then passed into the password_hint
 * format string.
 */
package com.jd.vallario.ui.account

import android.content.Context
import com.jd.vallario.R
import com.vallario.domain.entities.config.password.PasswordConfig
import com.vallario.domain.entities.config.password.RequiredEnum

object PasswordHintTextGenerator {
    fun handlePasswordHintText(context: Context, passwordConfig: PasswordConfig): String {
        val passwordHint = StringBuilder()
        // Counts the classes appended so far, so a separator is added only when something comes
        // before the current item.
        var i = 0
        if (passwordConfig.lowerCaseAlphabetical?.required == RequiredEnum.YES) {
            passwordHint.append(context.getString(R.string.lower_case))
            i++
        }
        if (passwordConfig.alphabetical?.required == RequiredEnum.YES) {
            if (i > 0) {
                passwordHint.append(", ")
            }
            passwordHint.append(context.getString(R.string.letters))
            i++
        }
        if (passwordConfig.upperCaseAlphabetical?.required == RequiredEnum.YES) {
            if (i > 0) {
                passwordHint.append(", ")
            }
            passwordHint.append(context.getString(R.string.upper_case))
            i++
        }
        if (passwordConfig.specialCharacters?.required == RequiredEnum.YES) {
            if (i > 0) {
                passwordHint.append(", ")
            }
            passwordHint.append(context.getString(R.string.special_character))
            i++
        }
        // Number is always last, so it is joined with the and_spaces string instead of a comma and
        // does not bump the counter. For example, with only lower case and number required, the
        // list reads lower_case, then and_spaces, then number.
        if (passwordConfig.numerical?.required == RequiredEnum.YES) {
            if (i > 0) {
                passwordHint.append(context.getString(R.string.and_spaces))
            }
            passwordHint.append(context.getString(R.string.number))
        }
        // minCount is passed as it is, so a missing length entry reaches the format string as
        // null.
        return context.getString(R.string.password_hint, passwordConfig.length?.minCount, passwordHint.toString())
    }
}
