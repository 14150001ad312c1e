/*
 * Gson adapter that writes and reads only the body's deliveryAddress field.
 */
package com.vallario.data.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.vallario.domain.entities.cart.request.ResetDeliveryAddressRequestBody

/**
 * Writes deliveryAddress even when it is null, which Gson's defaults leave out: an explicit null
 * is what clears the basket's delivery address.
 */
class ResetDeliveryTypeAdapter : TypeAdapter<ResetDeliveryAddressRequestBody>() {
    override fun write(writer: JsonWriter, body: ResetDeliveryAddressRequestBody?) {
        // A null body is written as JSON null, with no object around it.
        if (body == null) {
            writer.nullValue()
            return
        }
        // The writer's own setting is saved and put back after the object, so values written later
        // in the same document keep their null handling.
        val serializeNulls = writer.serializeNulls
        writer.serializeNulls = true
        writer.beginObject()
        writer.name(DELIVERY_ADDRESS).value(body.deliveryAddress)
        writer.endObject()
        writer.serializeNulls = serializeNulls
    }

    override fun read(`in`: JsonReader): ResetDeliveryAddressRequestBody {
        val body = ResetDeliveryAddressRequestBody()
        `in`.beginObject()
        while (`in`.hasNext()) {
            // Only a string value is taken. A JSON null, or any other field's value, is skipped,
            // leaving deliveryAddress as the new body had it.
            if (`in`.nextName() == DELIVERY_ADDRESS && `in`.peek() == JsonToken.STRING) {
                body.deliveryAddress = `in`.nextString()
            } else {
                `in`.skipValue()
            }
        }
        `in`.endObject()
        return body
    }

    companion object {
        private const val DELIVERY_ADDRESS = "deliveryAddress"
    }
}
