package messages

import android.content.Context
import com.jd.vallario.R
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.address.AddressLine1EmptyException
import com.vallario.domain.exception.address.AddressLine1ExceedsMaxLengthException
import com.vallario.domain.exception.address.CountyExceedingLimitException
import com.vallario.domain.exception.address.CountyIsEmptyException
import com.vallario.domain.exception.address.PostcodeIsEmptyException
import com.vallario.domain.exception.address.PostcodeIsInvalidException
import com.vallario.domain.exception.address.TownIsEmptyException
import com.vallario.domain.exception.validation.FirstNameContainsNumbersException
import com.vallario.domain.exception.validation.FirstNameEmptyException
import com.vallario.domain.exception.validation.FirstNameExceedsMaxLengthException
import com.vallario.domain.exception.validation.LastNameContainsNumbersException
import com.vallario.domain.exception.validation.LastNameEmptyException
import com.vallario.domain.exception.validation.LastNameExceedsMaxLengthException
import errors.ErrorMapper

/**
 * The older screens' validation messages by number: each number stands for the validation
 * failure beside it, whose text is the one [ErrorMapper] gives that failure; a number not in the
 * table gives the generic message.
 */
object MessageUtils {

    private val failures: Map<Int, () -> BaseException> = mapOf(
        39 to ::FirstNameEmptyException,
        46 to ::PostcodeIsEmptyException,
        48 to ::AddressLine1EmptyException,
        50 to ::TownIsEmptyException,
        51 to ::CountyIsEmptyException,
        52 to ::AddressLine1ExceedsMaxLengthException,
        59 to ::PostcodeIsInvalidException,
        69 to ::LastNameEmptyException,
        101 to ::FirstNameExceedsMaxLengthException,
        102 to ::LastNameExceedsMaxLengthException,
        103 to ::CountyExceedingLimitException,
        107 to ::FirstNameContainsNumbersException,
        108 to ::LastNameContainsNumbersException
    )

    /** The string resource of a message number. */
    @JvmStatic
    fun resolveKey(messageId: Int): Int =
        ErrorMapper.getMessageId(failures[messageId]?.invoke() ?: UnKnownException())

    /** The text of a string resource whose text names the app. */
    @JvmStatic
    fun formatMessage(context: Context, resId: Int): String =
        context.getString(resId, context.getString(R.string.app_name))

    /** The text of a message number. */
    @JvmStatic
    fun getMessage(context: Context, messageId: Int): String = context.getString(resolveKey(messageId))
}
