package com.vallario.domain.entities.getthelook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A get-the-look inspiration collection, cached whole: its ID and its inspirations.
 */
class GetTheLookParent {
    @Expose
    @SerializedName("ID")
    var iD: String? = null

    @Expose
    @SerializedName("inspirations")
    var inspirations: List<Inspiration>? = null
}
