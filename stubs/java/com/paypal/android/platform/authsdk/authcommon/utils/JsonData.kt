// Stand-in for PayPal's auth SDK helper (not served by any registry here): reads one entry of a JSON
// object given as text, or null where the text is no such object or lacks the entry.
package com.paypal.android.platform.authsdk.authcommon.utils

import org.json.JSONObject

fun String?.toJsonDataId(key: String): String? =
    try {
        this?.let { JSONObject(it).optString(key).takeIf { value -> value.isNotEmpty() } }
    } catch (e: org.json.JSONException) {
        null
    }
