/*
 * Serializes a delivery payload into a JSON object holding an optional nested "delivery" object
 * and a "deliveryNote" field. The nested object always carries the method ID, adds date and store
 * ID only when present, and adds a time slot object with start and end when one is set. The
 * writer's null setting is changed only for this object and put back afterwards.
 */
package com.privirio.meshcommercesdk.retrofit.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.vallario.domain.entities.cart.request.DeliveryPayLoad

class DeliveryMethodTypeAdapter : TypeAdapter<DeliveryPayLoad>() {

    companion object {
        private const val DELIVERY_JSON_KEY_DATE = "date"
        private const val DELIVERY_JSON_KEY_DELIVERY_ID = "deliveryMethodID"
        private const val DELIVERY_JSON_KEY_DELIVERY = "delivery"
        private const val DELIVERY_JSON_KEY_DELIVERY_NOTE = "deliveryNote"
        private const val DELIVERY_JSON_KEY_STORE_ID = "storeID"
        private const val DELIVERY_JSON_KEY_TIME_SLOT = "timeSlot"
        private const val DELIVERY_JSON_KEY_START = "start"
        private const val DELIVERY_JSON_KEY_END = "end"

    }

    override fun write(out: JsonWriter, value: DeliveryPayLoad?) {
        out.beginObject()
        // Nulls are written while this object is written, so deliveryNote always appears, as JSON
        // null when it has no value.
        val previousSerializeNulls = out.serializeNulls
        out.setSerializeNulls(true)
        // The payload must not be null; a null value throws here, after the outer object has
        // already been opened.
        val delivery = value!!
        delivery.delivery?.let { deliveryMethod ->
            out.name(DELIVERY_JSON_KEY_DELIVERY)
            out.beginObject()
            // Unlike date and store ID, the method ID is written without a presence check, so with
            // nulls serialized it appears as JSON null when missing.
            out.name(DELIVERY_JSON_KEY_DELIVERY_ID).value(deliveryMethod.deliveryMethodId)
            deliveryMethod.date?.let {
                out.name(DELIVERY_JSON_KEY_DATE).value(it)
            }
            deliveryMethod.storeId?.let {
                out.name(DELIVERY_JSON_KEY_STORE_ID).value(it)
            }
            deliveryMethod.timeSlot?.let { timeSlot ->
                out.name(DELIVERY_JSON_KEY_TIME_SLOT)
                out.beginObject()
                out.name(DELIVERY_JSON_KEY_START).value(timeSlot.start)
                out.name(DELIVERY_JSON_KEY_END).value(timeSlot.end)
                out.endObject()
            }
            out.endObject()
        }
        out.name(DELIVERY_JSON_KEY_DELIVERY_NOTE).value(delivery.deliveryNote)
        out.endObject()
        // Restoring the caller's setting keeps forced null output from spreading to fields written
        // after this object.
        out.setSerializeNulls(previousSerializeNulls)
    }

    // Serialization only; reading is not supported.
    override fun read(reader: JsonReader): DeliveryPayLoad? {
        return null
    }
}
