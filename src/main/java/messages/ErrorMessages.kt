package messages

import android.content.Context
import com.jd.vallario.R
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.UnKnownException
import errors.ErrorMapper
import java.net.HttpURLConnection

/**
 * The messages of the error codes that the older screens' callback-style repositories answer: a
 * string resource id (as [ErrorMapper] gives for a domain exception) stands for itself, HTTP 409
 * (conflict) is the out-of-stock message, any other code the generic connection message.
 */
object ErrorMessages {

    @JvmStatic
    fun toResId(errorCode: Int): Int = when {
        errorCode == HttpURLConnection.HTTP_CONFLICT -> R.string.dialog_out_of_stock_message
        // Resource ids carry their package in the top byte; status codes don't.
        errorCode ushr 24 != 0 -> errorCode
        else -> ErrorMapper.getMessageId(UnKnownException())
    }

    /** The text of an error code; the generic message names the app. */
    @JvmStatic
    fun getMessage(context: Context, errorCode: Int): String =
        context.getString(toResId(errorCode), context.getString(R.string.app_name))

    /** The error code that a callback-style repository answers for a failed domain request. */
    @JvmStatic
    fun codeOf(throwable: Throwable): Int =
        if (throwable is BaseException) ErrorMapper.getMessageId(throwable) else toResId(0)
}
