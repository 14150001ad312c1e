/*
 * Reads typed values out of a string-keyed parameter map through extension properties, each
 * looking up one fixed key and converting it. Plain keys return the raw string or null, and the
 * numeric and boolean readers return null when the key is missing. The list, experiment and
 * logging-type readers parse the text. On failure they log through SdkLogger and fall back to an
 * empty list or a default rather than throw.
 */
package com.selviren.mobile.sdk.core.communication.params

import com.selviren.mobile.sdk.core.natives.delegates.NativeLoggingDelegate
import com.selviren.mobile.sdk.core.natives.experiments.Experiment
import events.EventFactory
import logging.SdkLogger
import org.json.JSONArray
import utils.GsonHolder
import payment.PaymentClient
import payment.sendEvent

internal val Map<String, String?>.url: String?
    get() = this["url"]

internal val Map<String, String?>.value: String?
    get() = this["value"]

internal val Map<String, String?>.mainUrl: String?
    get() = this["mainUrl"]

internal val Map<String, String?>.html: String?
    get() = this["html"]

internal val Map<String, String?>.key: String?
    get() = this["key"]

internal val Map<String, String?>.successUrl: String?
    get() = this["successUrl"]

internal val Map<String, String?>.failureUrl: String?
    get() = this["failureUrl"]

internal val Map<String, String?>.hideOnUrls: String?
    get() = this["hideOnUrls"]

internal val Map<String, String?>.hideOnUrlsAsList: List<String>
    get() {
        // A missing key gives an empty list through orEmpty. A JSON string array such as ["a","b"]
        // becomes listOf("a","b"). Text that Gson can't read as a string array is logged and also
        // gives an empty list, so callers can't tell these cases apart.
        return hideOnUrls?.let {
            try {
                GsonHolder.gson.fromJson<Array<String>>(it, Array<String>::class.java).toList()
            } catch (exception: Throwable) {
                SdkLogger.log(
                    this,
                    "Failed to read 'hideOnUrls' parameter and parse as a list, exception: ${exception.message}"
                )
                emptyList()
            }
        }.orEmpty()
    }

internal val Map<String, String?>.hideOnFailure: String?
    get() = this["hideOnFailure"]

internal val Map<String, String?>.hideOnSuccess: String?
    get() = this["hideOnSuccess"]

internal val Map<String, String?>.placement: String?
    get() = this["placement"]

/**
 * toFloatOrNull turns "320" into 320.0f, while "auto" or a missing key gives null.
 */
internal val Map<String, String?>.initialHeight: Float?
    get() = this["initialHeight"]?.toFloatOrNull()

internal val Map<String, String?>.height: Float?
    get() = this["height"]?.toFloatOrNull()

/**
 * toBoolean is true only for "true" in any letter case, so "TRUE" gives true, "yes" gives false,
 * and only a missing key gives null; canScroll and shouldLogToConsoleApp follow the same rule.
 */
internal val Map<String, String?>.canDismiss: Boolean?
    get() = this["canDismiss"]?.toBoolean()

internal val Map<String, String?>.canScroll: Boolean?
    get() = this["canScroll"]?.toBoolean()

internal val Map<String, String?>.background: String?
    get() = this["background"]

internal val Map<String, String?>.eventBody: String?
    get() = this["eventBody"]

internal val Map<String, String?>.message: String?
    get() = this["message"]

internal val Map<String, String?>.level: String?
    get() = this["level"]

internal val Map<String, String?>.shouldLogToConsoleApp: Boolean?
    get() = this["shouldLogToConsoleApp"]?.toBoolean()

/**
 * Parses the experiments value as a JSON array and converts each element with Gson, keeping the
 * ones that succeed in their original order. An element that fails is logged, reported as a
 * failedToReadExperimentsFromParameters error event and skipped, so for three elements with a
 * malformed second one the result holds the first and third. If building the array itself throws,
 * the same event is sent once and the empty list is returned.
 */
internal fun Map<String, String?>.readExperiments(paymentClient: PaymentClient?): ArrayList<Experiment> {
    val result: ArrayList<Experiment> = ArrayList()
    try {
        val experimentsParam = this["experiments"]
        val jsonArray = JSONArray(experimentsParam)
        (0 until jsonArray.length()).forEach {
            try {
                val experimentJsonString = jsonArray[it].toString()
                val experiment = GsonHolder.gson.fromJson(experimentJsonString, Experiment::class.java)
                result.add(experiment)
            } catch (e: Throwable) {
                val errorMessage =
                    "Failed to read experiment: ${jsonArray[it]}, exception: ${e.message}"
                SdkLogger.log(this, errorMessage)
                paymentClient.sendEvent(
                    EventFactory.createErrorEvent(
                        paymentClient,
                        "failedToReadExperimentsFromParameters",
                        errorMessage
                    )
                )
            }
        }
    } catch (e: Throwable) {
        val errorMessage =
            "Failed to read experiments from the params, exception: ${e.message}"
        SdkLogger.log(this, errorMessage)
        paymentClient.sendEvent(
            EventFactory.createErrorEvent(
                paymentClient,
                "failedToReadExperimentsFromParameters",
                errorMessage
            )
        )
    }
    return result
}

/**
 * valueOf matches constant names exactly, case included, so any unmatched value is logged and
 * falls back to debug; only a missing key yields null.
 */
internal val Map<String, String?>.type: NativeLoggingDelegate.LoggingType?
    get() =
        this["type"]?.let { type ->
            try {
                NativeLoggingDelegate.LoggingType.valueOf(type)
            } catch (exception: Throwable) {
                SdkLogger.log(this, "Invalid logging type: $type. Setting it to Debug.")
                NativeLoggingDelegate.LoggingType.debug
            }
        }
