/*
 * Builds a Product from JSON and then corrects its "fabric" field from the raw element. The field
 * keeps a string only when the JSON gives a primitive, and arrays or objects clear it. The parse
 * goes through New Relic's Gson instrumentation.
 */
package com.privirio.meshcommercesdk.retrofit.model.product

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.vallario.domain.entities.product.Product
import java.lang.reflect.Type

@Instrumented
class ProductDeserializer : JsonDeserializer<Product> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Product {

        // A fresh Gson, not the context, does the parse, so the call never re-enters this
        // deserializer, and adapters registered on the outer Gson are not applied.
        val product = GsonInstrumentation.fromJson(Gson(), json, Product::class.java)

        val jsonObject = json.asJsonObject

        // "fabric" is kept only when it is a primitive value
        if (jsonObject.has("fabric")) {
            val fabric = jsonObject["fabric"]

            // An absent or JSON-null fabric leaves whatever the first parse produced.
            if (fabric != null && !fabric.isJsonNull) {
                if (fabric.isJsonArray) {
                    product.fabric = null
                } else if (fabric.isJsonPrimitive) {
                    // Numbers and booleans become their text, for example 5 gives "5".
                    product.fabric = fabric.asString
                } else {
                    product.fabric = null
                }
            }
        }

        return product
    }
}
