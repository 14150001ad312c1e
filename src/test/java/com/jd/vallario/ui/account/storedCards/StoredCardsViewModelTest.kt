/*
 * Covers stored cards in two ways. One test drives the view model against the customer's card list
 * on the server. The other tests StoredCardRecyclerAdapter on its own inside a bare Activity,
 * checking that its delete listener fires once even when the button is tapped again after
 * notifyDataSetChanged.
 */
package com.jd.vallario.ui.account.storedCards

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.jd.vallario.R
import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.list.StoredCardRecyclerAdapter
import com.vallario.domain.entities.customer.StoredCard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Listing and deleting the signed-in customer's stored cards at the stand-in server: a delete
 * fetches the list again, and the last card gone shows the no-cards text.
 */
@RunWith(RobolectricTestRunner::class)
class StoredCardsViewModelTest {

    @Test
    fun listsTheCardsAndDeletingTheLastShowsNoCards() {
        val (customer, viewModels) = signInAtTheServer("""{"email":"rae@example.com","password":"secret-10","firstName":"Rae"}""")
        // Two cards with IDs "1" and "2", whose masked numbers tell them apart.
        for ((id, number) in listOf("1" to "**** 1111", "2" to "**** 2222")) {
            // The cards are added to the server's record directly, without going through the app.
            customer.cards.add(JsonParser.parseString("""{"ID":"$id","clientName":"Rae","type":"VISA","cardNumber":"$number","expiryDate":"12/30"}""").asJsonObject)
        }
        val viewModel = viewModels[StoredCardsViewModel::class.java]

        viewModel.getStoredCards()
        idleMainLooperUntil { viewModel.showStoredCards.value != null }
        assertEquals(listOf("1", "2"), viewModel.showStoredCards.value!!.map { it.id })

        viewModel.deleteStoredCard("1")
        // After a delete the list value is replaced, so the wait polls until it holds one card.
        idleMainLooperUntil { viewModel.showStoredCards.value!!.size == 1 }
        assertEquals(listOf("2"), viewModel.showStoredCards.value!!.map { it.id })
        // showNoCardsText stays null, not false, while any card remains.
        assertEquals(null, viewModel.showNoCardsText.value)

        viewModel.deleteStoredCard("2")
        idleMainLooperUntil { viewModel.showNoCardsText.value == true }
        assertEquals(true, viewModel.showNoCardsText.value)
        // The loading indicator is off after the final reload.
        assertEquals(false, viewModel.showLoadingIndicator.value)
        // The server's own card list is emptied too.
        assertEquals(0, customer.cards.size)
    }

    /** A second tap on a card's delete button while the list is redrawn after the first deletes nothing more. */
    @Test
    fun aDeleteTapWhileTheListIsRedrawnIsIgnored() {
        // A bare Activity is enough because the adapter is tested on its own.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val deleted = mutableListOf<String>()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = StoredCardRecyclerAdapter(object : StoredCardRecyclerAdapter.ItemListener {
            override fun itemClicked(storedCardId: String) {}
            override fun itemDeleted(location: Int, storedCard: StoredCard) { deleted.add(storedCard.id) }
        }, listOf(StoredCard("1", "Rae", "VISA", "**** 1111", "12/30")), true)
        activity.setContentView(list)
        // Rows are created only once the looper runs the layout pass.
        idleMainLooperUntil { list.childCount == 1 }
        // Keeps the view from before the redraw, so the second click lands on the same view.
        val delete = list.getChildAt(0).findViewById<View>(R.id.delete_button)
        delete.performClick()
        list.adapter!!.notifyDataSetChanged()
        delete.performClick()
        // Exactly one delete is recorded, for card "1".
        assertEquals(listOf("1"), deleted)
    }
}
