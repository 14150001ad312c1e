/*
 * Maps a password validation exception to a localized message and fills in the limit from the
 * matching section of the password config. A single when expression picks the string resource by
 * exception type. Any exception not listed falls back to the generic password hint text.
 */
package password

import android.content.Context
import com.jd.vallario.R
import com.vallario.domain.entities.config.password.PasswordConfig
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.validation.PasswordLengthError
import com.vallario.domain.exception.validation.PasswordShouldHaveANumber
import com.vallario.domain.exception.validation.PasswordShouldHaveASpecialCharacter
import com.vallario.domain.exception.validation.PasswordShouldHaveLetters
import com.vallario.domain.exception.validation.PasswordShouldHaveLowerCase
import com.vallario.domain.exception.validation.PasswordShouldHaveSameConsecutiveCharacters
import com.vallario.domain.exception.validation.PasswordShouldHaveSpaces
import com.vallario.domain.exception.validation.PasswordShouldHaveUpperCase
import com.vallario.domain.exception.validation.PasswordShouldNotHaveANumber
import com.vallario.domain.exception.validation.PasswordShouldNotHaveASpecialCharacter
import com.vallario.domain.exception.validation.PasswordShouldNotHaveLetters
import com.vallario.domain.exception.validation.PasswordShouldNotHaveLowerCase
import com.vallario.domain.exception.validation.PasswordShouldNotHaveSameConsecutiveCharacters
import com.vallario.domain.exception.validation.PasswordShouldNotHaveSpaces
import com.vallario.domain.exception.validation.PasswordShouldNotHaveUpperCase
import com.vallario.domain.exception.validation.PasswordsNotMatchingException

object PasswordErrorMessages {

  /**
   * Config sections are nullable. When a section is missing, null is passed as the format
   * argument, so the message shows whatever the string's placeholder renders for null; for %d that
   * is the text "null".
   */
  fun getErrorMessage(
    context: Context,
    config: PasswordConfig,
    exception: BaseException
  ): String {
    // The first matching is-check wins. Length uses both minCount and maxCount of config.length,
    // so a length section of min 8 and max 20 formats the message with 8 and 20. The other "should
    // have" cases pass a single minCount. Both consecutive-character cases read maxCount of
    // noSameCharacterRepeatedConsecutively. The "should not" cases, and "should have spaces", take
    // no argument.
    return when (exception) {
      is PasswordLengthError -> context.getString(
        R.string.password_error_length,
        config.length?.minCount,
        config.length?.maxCount
      )
      is PasswordShouldHaveLowerCase -> context.getString(
        R.string.password_error_should_have_lowercase,
        config.lowerCaseAlphabetical?.minCount
      )
      is PasswordShouldNotHaveLowerCase -> context.getString(
        R.string.password_error_should_not_have_lowercase
      )
      is PasswordShouldHaveUpperCase -> context.getString(
        R.string.password_error_should_have_uppercase,
        config.upperCaseAlphabetical?.minCount
      )
      is PasswordShouldNotHaveUpperCase -> context.getString(R.string.password_error_should_not_have_uppercase)
      is PasswordShouldNotHaveSameConsecutiveCharacters -> context.getString(
        R.string.password_error_should_not_have_repeat,
        config.noSameCharacterRepeatedConsecutively?.maxCount
      )
      is PasswordShouldHaveASpecialCharacter -> context.getString(
        R.string.password_error_should_have_special_characters,
        config.specialCharacters?.minCount
      )
      is PasswordShouldNotHaveASpecialCharacter -> context.getString(R.string.password_error_should_not_have_special_characters)
      is PasswordShouldHaveANumber -> context.getString(
        R.string.password_error_should_have_numbers,
        config.numerical?.minCount
      )
      is PasswordShouldNotHaveANumber -> context.getString(R.string.password_error_should_not_have_numbers)
      is PasswordShouldNotHaveSpaces -> context.getString(R.string.password_error_should_not_have_spaces)
      is PasswordShouldHaveLetters -> context.getString(
        R.string.password_error_should_have_letters,
        config.alphabetical?.minCount
      )
      is PasswordShouldNotHaveLetters -> context.getString(R.string.password_error_should_not_have_letters)
      is PasswordShouldHaveSpaces -> context.getString(R.string.password_error_should_have_spaces)
      is PasswordShouldHaveSameConsecutiveCharacters -> context.getString(
        R.string.password_error_should_have_repeat,
        config.noSameCharacterRepeatedConsecutively?.maxCount
      )
      is PasswordsNotMatchingException -> context.getString(R.string.customer_create_password_dont_match)
      else -> context.getString(R.string.customer_create_step1_details_password_hint_text)
    }
  }

}
