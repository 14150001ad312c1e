/*
 * Drives AddressEditViewModel against the server as a signed-in customer.
 * getPredictiveAddressByRefine lists the candidates for a postcode, getPredictiveAddressDetails
 * expands one of them into fields, and saveAddress stores it on the server's customer record. Each
 * call completes later, so each step idles the main looper until its LiveData or errorState holds
 * a value before the next step reads it.
 */
package com.jd.vallario.ui.account.addressedit

import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.vallario.domain.exception.address.NoAddressesFoundException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressLookupTest {

    /** A postcode typed on the address screen finds its addresses at the server; the one picked is saved as the customer's address. */
    @Test
    fun looksUpAPostcodeAndAddsThePickedAddress() {
        // Destructures the server's customer record and the lookup of view models for that
        // signed-in session.
        val (customer, viewModels) = signInAtTheServer("""{"email":"ivy@example.com","password":"secret-8","firstName":"Ivy","lastName":"Hart"}""")
        val edit = viewModels[AddressEditViewModel::class.java]

        edit.getPredictiveAddressByRefine("BS1 4DJ", "gb")
        // The wait also watches errorState, so a failed lookup ends the wait and the assert below
        // reports it.
        idleMainLooperUntil { edit.predictiveAddresses.value != null || edit.errorState.value != null }
        assertEquals(listOf("1 Quay Street, Bristol, BS1 4DJ", "2 Quay Street, Bristol, BS1 4DJ", "3 Quay Street, Bristol, BS1 4DJ"),
            edit.predictiveAddresses.value!!.map { it.addressString })

        // Index 1 picks the second candidate, "2 Quay Street", which the final asserts expect on
        // the server.
        edit.getPredictiveAddressDetails(edit.predictiveAddresses.value!![1], "BS1 4DJ", "gb")
        idleMainLooperUntil { edit.predictiveAddress.value != null || edit.errorState.value != null }
        val picked = edit.predictiveAddress.value!!
        edit.saveAddress(picked.address1, picked.address2, picked.town, picked.county, picked.postcode, "gb", "United Kingdom")
        idleMainLooperUntil { edit.addressAdded.value != null || edit.errorState.value != null }

        assertEquals(true, edit.addressAdded.value)
        // The server keeps addresses as JSON objects, so fields are read by key.
        assertEquals("2 Quay Street", customer.addresses.single().get("address1").asString)
        assertEquals("BS1 4DJ", customer.addresses.single().get("postcode").asString)
    }

    /** A postcode that the server knows no address at is answered with the no-addresses error, and nothing is listed. */
    @Test
    fun anUnknownPostcodeFindsNoAddresses() {
        val (_, viewModels) = signInAtTheServer("""{"email":"gus@example.com","password":"secret-13","firstName":"Gus"}""")
        val edit = viewModels[AddressEditViewModel::class.java]

        edit.getPredictiveAddressByRefine("ZZ9 9ZZ", "gb")
        idleMainLooperUntil { edit.predictiveAddresses.value != null || edit.errorState.value != null }
        // A failed lookup arrives as NoAddressesFoundException, and predictiveAddresses stays null
        // rather than holding an empty list.
        assertTrue(edit.errorState.value is NoAddressesFoundException)
        assertNull(edit.predictiveAddresses.value)
    }
}
