/*
 * Nullable row fields. Because it is Serializable, its nested types must be Serializable too.
 */
package com.vallario.domain.entities.home

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key items to item.
 */
data class Row(
        var title             : String?,
        var text              : String?,
        var layout            : Layout?,
        @SerializedName("items")
        var item              : List<Item>?,
        var feedType          : FeedType?,
        var carouselOptions   : CarouselOptions?
) : java.io.Serializable
