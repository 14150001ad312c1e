/*
 * Holds a delivery option id and its links from JSON. The copy constructor gives the copy its own
 * links list.
 */
package com.vallario.domain.entities.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.customer.Link

/**
 * Represents delivery options data.
 */
class DeliveryOptions {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("links")
    @Expose
    private var links: List<Link>? = null

    constructor()


    /**
     * A null argument throws NullPointerException at that!!. Null source links become an empty
     * list, while the Link objects themselves are shared with the source.
     */
    constructor(that: DeliveryOptions?) : this() {
        this.id = that!!.id
        val links = ArrayList<Link>()
        if (that.links != null) {
            for (item in that.links!!) {
                links.add(item)
            }
        }
        this.links = links
    }

    fun getLinks(): List<Link>? {
        return links
    }

    fun setLinks(links: List<Link>) {
        this.links = links
    }
}
