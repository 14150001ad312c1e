package resources

import android.content.Context
import logging.ErrorLogger
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the app's bundled files under res/raw: the fascia's properties, its password rules and
 * the more menu.
 */
object RawResourceReader {

    /** The whole file as UTF-8 text. */
    @JvmStatic
    fun readText(context: Context, resId: Int): String =
        context.resources.openRawResource(resId).bufferedReader(Charsets.UTF_8).use { it.readText() }

    @JvmStatic
    fun readRawResource(context: Context, resId: Int): String = readText(context, resId)

    /** The file as a JSON object, or null (the error logged) when it holds none. */
    @JvmStatic
    fun readJson(context: Context, resId: Int): JSONObject? =
        try {
            JSONObject(readText(context, resId))
        } catch (e: JSONException) {
            ErrorLogger.logError(e, false)
            null
        }
}
