/*
 * Exercises the address manager through the real UI. It signs in a customer with two addresses,
 * opens the Account tab and then the address book, reads the rows and clicks them, and checks each
 * change on the server's customer record. A RecyclerView creates its child rows only after it is
 * measured and laid out, so rows() forces a phone-sized layout each time it is called.
 */
package com.jd.vallario.ui.account.addressmanager

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.startMain
import com.jd.vallario.ui.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddressesViewModelTest {

    /**
     * The address manager shows the signed-in customer's addresses as rows; a row's radio button
     * makes its address the primary one and a row's delete, confirmed, deletes its address at the server.
     */
    @Test
    fun listsSetsPrimaryAndDeletesAddresses() {
        // The first address starts as primary; the second has no primary flag.
        val (customer, _) = signInAtTheServer("""{"email":"ida@example.com","password":"secret-5","firstName":"Ida","addresses":[
            {"address1":"1 High Street","town":"Leeds","postcode":"LS1 1AA","country":"GB","isPrimaryAddress":true},
            {"address1":"2 Low Road","town":"York","postcode":"YO1 1AA","country":"GB"}]}""")
        // The Account tab's address book.
        val activity = startMain { it.findViewById<View>(R.id.menu_account) != null }
        activity.findViewById<View>(R.id.menu_account).performClick()
        // Waits until the account screen shows the address card's edit control.
        idleMainLooperUntil { activity.findViewById<View>(R.id.address_card_edit) != null }
        activity.findViewById<View>(R.id.address_card_edit).performClick()
        // The rows that the list lays out on a phone's screen.
        fun rows(): List<View> {
            // A missing list, because the screen is not shown yet, yields no rows, so the waits
            // below keep polling.
            val list = activity.findViewById<RecyclerView?>(R.id.address_manager_list) ?: return emptyList()
            // Exactly 1080 by 1920 pixels, so both rows fit on screen.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        // Takes the first line of each row's address text, which holds address1, for example "1
        // High Street".
        val shown = { rows().map { it.findViewById<TextView>(R.id.address_card_delivery_address_text).text.lines().first() } }
        idleMainLooperUntil { shown().size == 2 }
        assertEquals(listOf("1 High Street", "2 Low Road"), shown())
        // A row offers no "Edit": nothing handles its address_card_edit.
        assertTrue(rows().none { "Edit" in texts(it) })

        // Selecting the second row should make it primary.
        rows()[1].findViewById<View>(R.id.address_card_selection).performClick()
        idleMainLooperUntil { customer.addresses[1].get("isPrimaryAddress").asBoolean }
        // The primary delivery flag and the primary billing flag both move to the second address
        // and are cleared on the first.
        assertEquals(listOf(false, true), customer.addresses.map { it.get("isPrimaryAddress").asBoolean })
        assertEquals(listOf(false, true), customer.addresses.map { it.get("isPrimaryBillingAddress").asBoolean })

        // A delete takes effect only after the dialog's positive button confirms it.
        rows()[0].findViewById<View>(R.id.address_manager_address_delete_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The list reloads after the delete, so the wait polls the rows until only the second
        // address remains.
        idleMainLooperUntil { shown() == listOf("2 Low Road") }
        assertEquals(listOf("2 Low Road"), shown())
        assertEquals(1, customer.addresses.size)
    }
}
