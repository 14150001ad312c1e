/*
 * Turns a JSON object keyed by SKU into a StoreAvailability. Each member's value is parsed into an
 * InstoreProduct and stored under its key, in the object's entry order.
 */
package com.vallario.domain.entities.storestock

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class InstoreProductDeserializer : JsonDeserializer<StoreAvailability> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): StoreAvailability {
        val availability = StoreAvailability()
        val jsonObject = json as JsonObject

        for (entry in jsonObject.entrySet()) {
            val skuKey = entry.key
            // getAsJsonObject throws if a member's value is not a JSON object.
            val productDetailsObj = jsonObject.getAsJsonObject(skuKey)
            // A fresh plain Gson is used instead of the context, so adapters registered on the
            // outer Gson do not apply here.
            val myCustomObject = Gson().fromJson(productDetailsObj, InstoreProduct::class.java)
            availability.add(skuKey, myCustomObject)
        }
        return availability
    }
}
