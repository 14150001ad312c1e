/*
 * Streams a Banner out of one JSON object, field by field, checking each value's token type before
 * reading it. List-like values are flattened: a navigationTarget array becomes one "sku=" string,
 * a filters object becomes a list of ProductFilter, and an options object fills an Options
 * together with a nested ShareToStory. Names it doesn't know are skipped, and write emits nothing.
 */
package com.vallario.data.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.vallario.domain.navigation.Banner
import com.vallario.domain.navigation.Options
import com.vallario.domain.navigation.ProductFilter
import com.vallario.domain.navigation.ShareToStory

class BannerTypeAdapter : TypeAdapter<Banner?>() {
    /**
     * Produces no output for any banner, so this adapter is used only for reading.
     */
    override fun write(writer: JsonWriter?, banner: Banner?) {
    }

    override fun read(`in`: JsonReader): Banner {
        val banner = Banner()
        // The top-level value must be an object; this beginObject sits outside the try, so a
        // failure here reaches the caller.
        `in`.beginObject()
        // An exception from any field is caught below. Reading of later fields stops, and the
        // banner keeps the values set so far.
        try {
            while (`in`.hasNext()) {
                // Each branch consumes exactly one value so that the reader lands on the next
                // name. For the plain string fields, a JSON null is consumed by nextNull, while
                // any other token type makes nextNull throw and ends the loop through the catch.
                when (`in`.nextName()) {
                    "name" -> if (`in`.peek() == JsonToken.STRING) {
                        banner.name = `in`.nextString()
                    } else {
                        `in`.nextNull()
                    }
                    "HTMLContent" -> if (`in`.peek() == JsonToken.STRING) {
                        banner.hTMLContent = `in`.nextString()
                    } else {
                        `in`.nextNull()
                    }
                    "video" -> if (`in`.peek() == JsonToken.STRING) {
                        banner.video = `in`.nextString()
                    } else {
                        `in`.nextNull()
                        // A null here also sets video to null explicitly, overriding a value from
                        // an earlier repeated key.
                        banner.video = null
                    }
                    "navigationType" -> if (`in`.peek() == JsonToken.STRING) {
                        try {
                            val navigation = `in`.nextString()
                            // An unknown name makes valueOf throw IllegalArgumentException. The
                            // string is already consumed, so the catch just leaves navigationType
                            // unchanged and reading goes on.
                            banner.navigationType = Banner.NavigationType.valueOf(navigation)
                        } catch (ignored: IllegalArgumentException) {
                        }
                    } else {
                        `in`.nextNull()
                        banner.navigationType = null
                    }
                    "navigationTarget" -> {
                        val navigationTarget = StringBuilder()
                        val token = `in`.peek()
                        // An array of SKUs is joined after a "sku=" prefix: ["12","34"] gives
                        // "sku=12,34", and an empty array gives just "sku=".
                        if (token == JsonToken.BEGIN_ARRAY) {
                            `in`.beginArray()
                            navigationTarget.append("sku=")
                            while (`in`.hasNext()) {
                                navigationTarget.append(`in`.nextString())
                                // hasNext is checked after each element, so commas go only between
                                // items, never after the last.
                                if (`in`.hasNext()) {
                                    navigationTarget.append(",")
                                }
                            }
                            banner.navigationTarget = navigationTarget.toString()
                            `in`.endArray()
                        } else if (token == JsonToken.STRING) {
                            // A string target is kept as is, without the prefix.
                            banner.navigationTarget = `in`.nextString()
                        } else {
                            `in`.nextNull()
                            banner.navigationTarget = null
                        }
                    }
                    "image" -> if (`in`.peek() == JsonToken.STRING) {
                        banner.image = `in`.nextString()
                    } else {
                        `in`.nextNull()
                        banner.image = null
                    }
                    "uniqueIdentifier" -> if (`in`.peek() == JsonToken.STRING) {
                        try {
                            banner.uniqueIdentifier = `in`.nextString()
                        } catch (ignored: IllegalArgumentException) {
                        }
                    } else {
                        `in`.nextNull()
                        banner.uniqueIdentifier = null
                    }
                    "onlyForPremiumMembers" -> if (`in`.peek() == JsonToken.BOOLEAN) {
                        try {
                            banner.isOnlyForPremiumMembers = `in`.nextBoolean()
                        } catch (ignored: IllegalArgumentException) {
                        }
                    }
                    "onlyForNonPremiumMembers" -> if (`in`.peek() == JsonToken.BOOLEAN) {
                        try {
                            banner.isOnlyForNonPremiumMembers = `in`.nextBoolean()
                        } catch (ignored: IllegalArgumentException) {
                        }
                    }
                    "ID" -> if (`in`.peek() == JsonToken.STRING) {
                        banner.iD = `in`.nextString()
                    } else {
                        `in`.nextNull()
                    }
                    "subType" -> if (`in`.peek() == JsonToken.STRING) {
                        banner.subType = `in`.nextString()
                    } else {
                        `in`.nextNull()
                    }
                    "href" -> if (`in`.peek() == JsonToken.STRING) {
                        banner.href = `in`.nextString()
                    } else {
                        `in`.nextNull()
                    }
                    "filters" -> if (`in`.peek() == JsonToken.BEGIN_OBJECT) {
                        `in`.beginObject()
                        val filters: MutableList<ProductFilter> = ArrayList()
                        while (`in`.hasNext()) {
                            val type = `in`.nextName()
                            val value = `in`.nextString()
                            filters.add(ProductFilter(null, type, null, value, false))
                        }
                        `in`.endObject()
                        banner.filters = filters
                    } else {
                        `in`.nextNull()
                    }
                    "contentType" -> if (`in`.peek() == JsonToken.STRING) {
                        banner.contentType = `in`.nextString()
                    } else {
                        `in`.nextNull()
                    }
                    "options" -> {
                        if (`in`.peek() == JsonToken.BEGIN_OBJECT) {
                            `in`.beginObject()
                            // A fresh Options and ShareToStory are built for each options object.
                            // Unknown option names are skipped.
                            val options = Options()
                            val share = ShareToStory()
                            while (`in`.hasNext()) {
                                when (`in`.nextName()) {
                                    "autoplay" -> options.autoPlayVideo = `in`.nextBoolean()
                                    "loop" -> options.loop = `in`.nextBoolean()
                                    "controls" -> options.showVideoControls = `in`.nextBoolean()
                                    "shareToStory" -> {
                                        // shareToStory is read as a nested object: its known
                                        // members are assigned by name and any other member is
                                        // skipped.
                                        `in`.beginObject()
                                        while (`in`.hasNext()) {
                                            when (`in`.nextName()) {
                                                "stickerAsset" -> {
                                                    share.stickerAsset = `in`.nextString()
                                                }

                                                "url" -> {
                                                    share.url = `in`.nextString()
                                                }

                                                "text" -> {
                                                    share.text = `in`.nextString()
                                                }

                                                "enabled" -> {
                                                    share.enabled = `in`.nextBoolean()
                                                }

                                                "colorScheme" -> {
                                                    share.colorScheme = `in`.nextString()
                                                }

                                                "contentType" -> {
                                                    share.contentType = `in`.nextString()
                                                }

                                                else -> {
                                                    `in`.skipValue()
                                                }
                                            }
                                        }
                                        `in`.endObject()
                                    }

                                    else -> `in`.skipValue()
                                }
                            }
                            // The share object is attached even when no shareToStory member
                            // appeared, leaving it as ShareToStory() made it.
                            options.shareToStory = share
                            // options is set only when the JSON carries an options object; a null
                            // leaves it unset.
                            banner.options = options
                            `in`.endObject()
                        } else {
                            `in`.nextNull()
                        }
                    }
                    else -> `in`.skipValue()
                }
            }
        } catch (e: Exception) {
            // The exception is printed, not rethrown, so the caller still receives a Banner.
            e.printStackTrace()
        }
        `in`.endObject()
        return banner
    }
}
