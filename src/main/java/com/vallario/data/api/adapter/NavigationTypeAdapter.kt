/*
 * Streams a SubNav out of a JSON object, reading type, target and filters with the same token
 * checks and flattening as the banner adapter. A target array becomes one "sku=" string and a
 * filters object becomes a list of ProductFilter. Other names are skipped, and write emits
 * nothing.
 */
package com.vallario.data.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.vallario.domain.navigation.ProductFilter
import com.vallario.domain.navigation.SubNav

class NavigationTypeAdapter : TypeAdapter<SubNav>() {
    override fun write(writer: JsonWriter, subNav: SubNav) {
    }

    override fun read(`in`: JsonReader): SubNav {
        val subNav = SubNav()
        `in`.beginObject()
        // Any exception inside the loop is swallowed without logging, and the subNav built so far
        // is returned after endObject.
        try {
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "type" -> if (`in`.peek() == JsonToken.STRING) {
                        subNav.type = `in`.nextString()
                    } else {
                        `in`.nextNull()
                    }
                    "target" -> {
                        val token = `in`.peek()
                        val navigationTarget = StringBuilder()
                        // For example, ["12","34"] gives "sku=12,34", and an empty array gives
                        // "sku=".
                        if (token == JsonToken.BEGIN_ARRAY) {
                            `in`.beginArray()
                            navigationTarget.append("sku=")
                            while (`in`.hasNext()) {
                                navigationTarget.append(`in`.nextString())
                                if (`in`.hasNext()) {
                                    navigationTarget.append(",")
                                }
                            }
                            subNav.target = navigationTarget.toString()
                            `in`.endArray()
                        } else if (token == JsonToken.STRING) {
                            subNav.target = `in`.nextString()
                        } else {
                            // Any other token (null, number or object) is skipped whole, so target
                            // keeps its previous value.
                            `in`.skipValue()
                        }
                    }
                    "filters" -> if (`in`.peek() == JsonToken.BEGIN_OBJECT) {
                        `in`.beginObject()
                        val filters: MutableList<ProductFilter> = ArrayList()
                        while (`in`.hasNext()) {
                            val type = `in`.nextName()
                            val value = `in`.nextString()
                            // Each filter member's name and string value become one ProductFilter,
                            // in the order they appear.
                            filters.add(ProductFilter(null, type, null, value, false))
                        }
                        `in`.endObject()
                        subNav.filters = filters
                    } else {
                        `in`.nextNull()
                    }
                    else -> `in`.skipValue()
                }
            }
        } catch (e: Exception) {
        }
        `in`.endObject()
        return subNav
    }
}
