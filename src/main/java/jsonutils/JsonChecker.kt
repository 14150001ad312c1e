package jsonutils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** Tells whether a scanned text is JSON (an object or an array) rather than a plain code. */
object JsonChecker {
    @JvmStatic
    fun isJson(text: String?): Boolean {
        if (text == null) return false
        return try {
            JSONObject(text)
            true
        } catch (notObject: JSONException) {
            try {
                JSONArray(text)
                true
            } catch (notArray: JSONException) {
                false
            }
        }
    }
}
