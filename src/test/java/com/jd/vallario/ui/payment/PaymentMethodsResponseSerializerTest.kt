/*
 * Checks that PaymentMethodsResponseSerializerDefault turns a JSON payment-methods answer into a
 * response holding the available methods and the stored cards. It also checks that input whose top
 * level is not a JSON object is refused with a JSONException.
 */
package com.jd.vallario.ui.payment

import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentMethodsResponseSerializerTest {

    private val serializer = PaymentMethodsResponseSerializerDefault()

    @Test
    fun turnsTheShopsPaymentMethodsIntoAdyensListWithStoredCards() {
        // The input has two available methods, the first with two brands, plus one stored card, so
        // the assertions can read order, brands and card fields back from the parsed objects.
        val response = serializer.getPaymentMethod(
            """{"paymentMethods":[{"type":"scheme","name":"Credit Card","brands":["visa","mc"]},
               {"type":"ideal","name":"iDEAL"}],
               "storedPaymentMethods":[{"id":"8415","type":"scheme","brand":"visa","lastFour":"1111",
               "expiryMonth":"03","expiryYear":"2030","holderName":"A Shopper"}]}"""
        )

        // The input array's order is kept: scheme first, then ideal.
        assertEquals(listOf("scheme", "ideal"), response.paymentMethods!!.map { it.type })
        assertEquals(listOf("visa", "mc"), response.paymentMethods!![0].brands)
        val card = response.storedPaymentMethods!!.single()
        assertEquals("8415", card.id)
        assertEquals("1111", card.lastFour)
        assertEquals("2030", card.expiryYear)
    }

    @Test(expected = JSONException::class)
    fun refusesAnAnswerThatIsNoJsonObject() {
        // An empty array is valid JSON but not an object, and the expected JSONException shows
        // that the parser needs an object at the top level.
        serializer.getPaymentMethod("[]")
    }
}
