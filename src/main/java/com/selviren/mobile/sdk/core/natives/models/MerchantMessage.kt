package com.selviren.mobile.sdk.core.natives.models

import logging.SdkLogger
import org.json.JSONObject
import utils.GsonHolder

/**
 * A model class that hold the merchant message details, that are shared between components in the SDK.
 *
 * @property name the name of the message.
 * @property body the body of the message, which is usually serialized into a JSON string.
 * @property isError a flag that indicates whether this message represents an error or not.
 * @property isFatal a flag that indicates whether this error is a fatal error, so a fallback should be shown
 * or not in case of error.
 */
data class MerchantMessage internal constructor(
    val name: String,
    val body: String,
    val isError: Boolean,
    val isFatal: Boolean
) {

    /**
     * Returns the parsed body string as a Map<String, Any?> object, or an empty map in case of failure.
     */
    val map: Map<String, Any?> by lazy {
        try {
            // Gson returns null for an empty or "null" body, hence the nullable cast and the
            // empty-map fallback. A malformed body throws instead and is caught below.
            GsonHolder.gson().fromJson(body, Map::class.java) as Map<String, Any?>? ?: emptyMap()
        } catch (t: Throwable) {
            SdkLogger.e(this, "failed to parse Map<String, Any?> object from body: $t")
            emptyMap()
        }
    }

    /**
     * Returns the parsed body string as a JSONObject object, or a null object in case of failure.
     */
    val json: JSONObject? by lazy {
        try {
            // JSONObject throws when the body is not a JSON object, for example a JSON array, so
            // the result is null in that case.
            JSONObject(body)
        } catch (t: Throwable) {
            SdkLogger.e(this, "failed to parse JSON object from body: $t")
            null
        }
    }

    companion object Factory {

        /**
         * Parses a [MerchantMessage] object from a Map object, that should hold the message details
         * in its key-value pairs.
         *
         * @param params the Map object that holds the message details
         *
         * @return a model object that hold the merchant message details by parsing the values from the provided Map,
         * or null if failed to parse the merchant message details from the provided Map.
         */
        fun parse(params: Map<String, String>): MerchantMessage? {
            // name, body and isError are required, and any of them missing yields null. isFatal
            // defaults to false when absent. toBoolean() is true only for "true" in any case, so a
            // value such as "yes" reads as false.
            val name = params["name"]
            val body = params["body"]
            val isError = params["isError"]?.toBoolean()
            val isFatal = params["isFatal"]?.toBoolean() ?: false
            if (name == null || body == null || isError == null) return null
            return MerchantMessage(name = name, body = body, isError = isError, isFatal = isFatal)
        }
    }
}
