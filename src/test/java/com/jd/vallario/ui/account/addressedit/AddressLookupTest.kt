package com.jd.vallario.ui.account.addressedit

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jd.vallario.R
import com.jd.vallario.ui.account.scrollIntoView
import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.fragment
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.startMain
import com.vallario.domain.exception.address.NoAddressesFoundException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressLookupTest {

    /** A postcode typed on the address screen finds its addresses at the server; the one picked is saved as the customer's address. */
    @Test
    fun looksUpAPostcodeAndAddsThePickedAddress() {
        val (customer, viewModels) = signInAtTheServer("""{"email":"ivy@example.com","password":"secret-8","firstName":"Ivy","lastName":"Hart"}""")
        val edit = viewModels[AddressEditViewModel::class.java]

        edit.getPredictiveAddressByRefine("BS1 4DJ", "gb")
        idleMainLooperUntil { edit.predictiveAddresses.value != null || edit.errorState.value != null }
        assertEquals(listOf("1 Quay Street, Bristol, BS1 4DJ", "2 Quay Street, Bristol, BS1 4DJ", "3 Quay Street, Bristol, BS1 4DJ"),
            edit.predictiveAddresses.value!!.map { it.addressString })

        edit.getPredictiveAddressDetails(edit.predictiveAddresses.value!![1], "BS1 4DJ", "gb")
        idleMainLooperUntil { edit.predictiveAddress.value != null || edit.errorState.value != null }
        val picked = edit.predictiveAddress.value!!
        edit.saveAddress(picked.address1, picked.address2, picked.town, picked.county, picked.postcode, "gb", "United Kingdom")
        idleMainLooperUntil { edit.addressAdded.value != null || edit.errorState.value != null }

        assertEquals(true, edit.addressAdded.value)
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
        assertTrue(edit.errorState.value is NoAddressesFoundException)
        assertNull(edit.predictiveAddresses.value)
    }

    /**
     * Account, Addresses, add: the address edit screen, an address typed by hand; its Continue, below the foot of the
     * phone's screen, is scrolled to and saves the address.
     */
    @Test
    fun continueIsScrolledToAndSavesTheAddress() {
        val (customer, _) = signInAtTheServer("""{"email":"uma@example.com","password":"secret-14","firstName":"Uma","lastName":"Reed"}""")
        val main = startMain { it.findViewById<View>(R.id.menu_account) != null }
        main.findViewById<View>(R.id.menu_account).performClick()
        idleMainLooperUntil { main.findViewById<View>(R.id.address_card_edit) != null }
        main.findViewById<View>(R.id.address_card_edit).performClick()
        idleMainLooperUntil { main.findViewById<View>(R.id.address_manager_add_address_button)?.isShown == true }
        main.findViewById<View>(R.id.address_manager_add_address_button).performClick()
        fun screen() = main.fragment<AddressEditFragment>()?.view
        // The screen once the server's countries are in its spinner.
        idleMainLooperUntil { screen()?.findViewById<View>(R.id.delivery_address_country_spinner_container)?.isShown == true }
        shadowOf(Looper.getMainLooper()).idle()
        val screen = screen()!!
        screen.findViewById<View>(R.id.delivery_address_predictive_input_manual_button).performClick()
        mapOf(R.id.address_input_address_1 to "4 Mill Lane", R.id.address_input_town to "Hull", R.id.address_input_postcode to "HU1 1AB")
            .forEach { (id, text) -> screen.findViewById<TextView>(id).text = text }
        val save = screen.findViewById<View>(R.id.address_continue_button)

        scrollIntoView(save)
        save.performClick()
        idleMainLooperUntil { customer.addresses.isNotEmpty() }
        assertEquals("4 Mill Lane", customer.addresses.single().get("address1").asString)
    }
}
