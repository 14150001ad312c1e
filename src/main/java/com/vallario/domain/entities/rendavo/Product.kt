/*
 * Holds a nullable, mutable product id that Gson maps to "productId"; @Expose keeps it when only
 * exposed fields are serialized.
 */
package com.vallario.domain.entities.rendavo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("productId") @Expose var productId: String?
)
