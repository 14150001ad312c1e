/*
 * Checks that ResetDeliveryTypeAdapter, registered with Gson, writes deliveryAddress as an
 * explicit null. Gson's default serialization leaves null fields out entirely.
 */
package com.vallario.data.api.adapter

import com.google.gson.GsonBuilder
import com.vallario.domain.entities.cart.request.ResetDeliveryAddressRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test

class ResetDeliveryTypeAdapterTest {

    @Test
    fun writesTheNullDeliveryAddressThatClearsTheBasketsAddress() {
        val gson = GsonBuilder()
            .registerTypeAdapter(ResetDeliveryAddressRequestBody::class.java, ResetDeliveryTypeAdapter())
            .create()
        assertEquals("{\"deliveryAddress\":null}", gson.toJson(ResetDeliveryAddressRequestBody()))
    }
}
