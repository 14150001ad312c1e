/*
 * Signs a customer in at the server, then loads and edits their details through
 * CustomerDetailsViewModel, waiting on getCustomer and then on getCustomerUpdated. The server's
 * stored details must show the new first name and phone.
 */
package com.jd.vallario.ui.account.details

import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomerDetailsViewModelTest {

    /** The details screen loads the signed-in customer and saves the edited name and phone at the server. */
    @Test
    fun editsTheSignedInCustomersDetails() {
        val (customer, viewModels) = signInAtTheServer("""{"email":"max@example.com","password":"secret-4","firstName":"Max"}""")

        val details = viewModels[CustomerDetailsViewModel::class.java]
        // loadData must deliver the customer before the save is attempted.
        details.loadData()
        idleMainLooperUntil { details.getCustomer().value != null }
        assertEquals("Max", details.getCustomer().value!!.firstName)

        details.saveUserDetails("Maxine", "Mayer", "07700900123")
        idleMainLooperUntil { details.getCustomerUpdated().value != null }
        // The last name is checked on the returned update; the first name and phone are checked on
        // the server's record.
        assertEquals("Mayer", details.getCustomerUpdated().value!!.lastName)
        val stored = customer.details
        assertEquals("Maxine", stored.get("firstName").asString)
        assertEquals("07700900123", stored.get("phone").asString)
    }
}
