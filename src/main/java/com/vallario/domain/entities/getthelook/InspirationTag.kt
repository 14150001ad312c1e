package com.vallario.domain.entities.getthelook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.price.Price
import com.vallario.domain.entities.product.Product

/** The image of an inspiration and the tags placed on it. */
class InspirationData {
    @Expose
    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @Expose
    @SerializedName("tags")
    var tags: List<InspirationTag>? = null
}

/** A product tagged on an inspiration's image: where it sits, the product and what its box says. */
class InspirationTag {
    @Expose
    @SerializedName("position")
    var position: TagPosition? = null

    @Expose
    @SerializedName("product")
    var product: Product? = null

    @Expose
    @SerializedName("content")
    var content: TagContent? = null
}

/** The tag's point in percent of the image's width and height, and where its box goes from it. */
class TagPosition {
    @Expose
    @SerializedName("x")
    var x: Float = 0f

    @Expose
    @SerializedName("y")
    var y: Float = 0f

    @Expose
    @SerializedName("placement")
    var placement: TagPlacement? = null
}

/** A placement of type "BASIC" names its side, e.g. "LEFT-MIDDLE" or "TOP-CENTRE". */
class TagPlacement {
    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("position")
    var position: String? = null
}

/** The text and price that the tag's box shows. */
class TagContent {
    @Expose
    @SerializedName("text")
    var text: String? = null

    @Expose
    @SerializedName("onSale")
    var isOnSale: Boolean = false

    @Expose
    @SerializedName("price")
    var price: Price? = null
}
