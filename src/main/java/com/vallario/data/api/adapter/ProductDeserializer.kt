/*
 * Builds a Product with Gson's plain reflective mapping, then turns each entry of categoriesAsJson
 * into a Category. It also reduces fabric so that only a primitive JSON value is kept, as a
 * string.
 */
package com.vallario.data.api.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.vallario.domain.entities.product.Category
import com.vallario.domain.entities.product.Product
import java.lang.reflect.Type

class ProductDeserializer : JsonDeserializer<Product> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Product {

        // A new Gson with no custom adapters does the base parse, so this deserializer isn't
        // called again for the same Product.
        val product = Gson().fromJson(json, Product::class.java)

        // The categories are kept as raw JSON; the screens and trackers read them as Category.
        product.categories = product.categoriesAsJson?.map { Gson().fromJson(it, Category::class.java) }

        val jsonObject = json.asJsonObject

        if (jsonObject.has("fabric")) {
            val fabricElement = jsonObject.get("fabric")
            // An array or object fabric becomes null, and a primitive such as 3 becomes "3". A
            // JSON null or a missing key leaves the reflectively parsed value.
            if (fabricElement != null && !fabricElement.isJsonNull) {
                if (fabricElement.isJsonArray) {
                    product.fabric = null
                } else if (fabricElement.isJsonPrimitive) {
                    product.fabric = fabricElement.asString
                } else {
                    product.fabric = null
                }
            }
        }
        return product
    }
}
