/*
 * Gson adapter that only reads: write emits nothing, and read walks the navigation object field by
 * field, skipping names it does not know.
 */
package com.vallario.data.api.adapter

import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.vallario.domain.entities.socialwall.Navigation

/**
 * Reads a social wall post's navigation. The filters object is kept as its JSON text, as the
 * product list takes it, and "" when the post has none; an array target becomes a sku list as in
 * NavigationTypeAdapter.
 */
class SocialWallNavigationTypeAdapter : TypeAdapter<Navigation>() {
    override fun write(writer: JsonWriter, navigation: Navigation?) {
    }

    override fun read(`in`: JsonReader): Navigation {
        // Filters start as "", so a post with no filters, or with a null or other non-object,
        // non-string value, keeps the empty text.
        val navigation = Navigation(navigationFilters = "")
        `in`.beginObject()
        while (`in`.hasNext()) {
            when (`in`.nextName()) {
                "navigationType" -> navigation.navigationType = readString(`in`)
                "navigationURL" -> navigation.navigationURL = readString(`in`)
                "navigationTarget" -> if (`in`.peek() == JsonToken.BEGIN_ARRAY) {
                    val skus = ArrayList<String>()
                    `in`.beginArray()
                    while (`in`.hasNext()) {
                        skus.add(`in`.nextString())
                    }
                    `in`.endArray()
                    // For example, ["12","34"] becomes "sku=12,34", and an empty array gives
                    // "sku=".
                    navigation.navigationTarget = "sku=" + skus.joinToString(",")
                } else {
                    navigation.navigationTarget = readString(`in`)
                }
                "navigationFilters" -> when (`in`.peek()) {
                    // parseReader consumes the whole object and leaves the reader at the next
                    // name; toString gives compact JSON text such as {"brand":["x"]}.
                    JsonToken.BEGIN_OBJECT -> navigation.navigationFilters = JsonParser.parseReader(`in`).toString()
                    JsonToken.STRING -> navigation.navigationFilters = `in`.nextString()
                    else -> `in`.skipValue()
                }
                else -> `in`.skipValue()
            }
        }
        `in`.endObject()
        return navigation
    }

    /**
     * Turns a JSON null into a Kotlin null. Otherwise it calls nextString, which accepts strings
     * and numbers and throws on any other token.
     */
    private fun readString(`in`: JsonReader): String? =
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            null
        } else {
            `in`.nextString()
        }
}
