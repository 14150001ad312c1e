// Stand-in for Airship's JSON types (com.urbanairship.json; the Airship SDK is not served by any
// registry here): values parsed from JSON text or wrapped from the app's own values.
package com.urbanairship.json

import org.json.JSONArray
import org.json.JSONObject

/**
 * Values wrap parsed org.json data or the app's own objects. Unlike Airship, optMap and optList
 * give null, not an empty map or list, when the value is of another kind.
 */
class JsonValue private constructor(val value: Any?) {
    val string: String? get() = value as? String

    fun optMap(): JsonMap? = value as? JsonMap

    fun optList(): JsonList? = value as? JsonList

    override fun toString(): String = when (value) {
        null -> "null"
        is String -> JSONObject.quote(value)
        else -> value.toString()
    }

    override fun equals(other: Any?) = other is JsonValue && other.value == value

    override fun hashCode() = value?.hashCode() ?: 0

    companion object {
        @JvmField
        val NULL = JsonValue(null)

        /**
         * Anything not JSON-like becomes its toString() text, whereas Airship's wrap throws a
         * JsonException.
         */
        @JvmStatic
        fun wrap(value: Any?): JsonValue = when (value) {
            null, JSONObject.NULL -> NULL
            is JsonValue -> value
            is JSONObject -> JsonMap(value.keys().asSequence().associateWith { wrap(value.opt(it)) })
                .let { JsonValue(it) }
            is JSONArray -> JsonValue(JsonList((0 until value.length()).map { wrap(value.opt(it)) }))
            is Map<*, *> -> JsonValue(JsonMap(value.entries.associate { it.key.toString() to wrap(it.value) }))
            is Collection<*> -> JsonValue(JsonList(value.map { wrap(it) }))
            is JsonMap, is JsonList, is String, is Boolean, is Number -> JsonValue(value)
            else -> JsonValue(value.toString())
        }

        @JvmStatic
        fun parseString(json: String?): JsonValue {
            val text = json?.trim() ?: return NULL
            return when {
                text.startsWith("{") -> wrap(JSONObject(text))
                text.startsWith("[") -> wrap(JSONArray(text))
                else -> wrap(JSONArray("[$text]").opt(0))
            }
        }
    }
}

class JsonMap(private val map: Map<String, JsonValue>) : Map<String, JsonValue> by map {
    override fun toString(): String =
        map.entries.joinToString(",", "{", "}") { JSONObject.quote(it.key) + ":" + it.value }
}

class JsonList(private val list: List<JsonValue>) : List<JsonValue> by list {
    override fun toString(): String = list.joinToString(",", "[", "]")
}
