/*
 * Exercises the orders feature under Robolectric against the shop server. Orders are placed
 * directly on the shop with createCart and placeOrder before the screen opens. The tests then
 * drive the list, the detail fragment, a paging refresh, the tracking map, the status dialog and
 * guest tracking. They read results through the rows, texts, shownTexts and views helpers and
 * through view models obtained with ViewModelProvider. Loads are asynchronous, so most checks wait
 * with idleMainLooperUntil on a UI or LiveData condition. The rotation tests look fragments up
 * again after recreate rather than keeping references into the old activity.
 */
package com.jd.vallario.ui.orders

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.orders.orderdetails.OrderDetailFragmentV2
import com.jd.vallario.ui.orders.orderdetails.OrderDetailViewModel
import com.jd.vallario.ui.orders.orderdetails.adapter.ProductsRecyclerAdapter
import com.jd.vallario.ui.orders.orderdetails.dialogs.OrderStatusDialog
import com.jd.vallario.ui.orders.orderdetails.view.maps.GoogleOrderTrackerMap
import com.jd.vallario.ui.orders.orderdetails.view.maps.OrderTrackingMapFragment
import com.jd.vallario.ui.orders.orderslist.OrdersListFragment
import com.jd.vallario.ui.orders.orderslist.OrdersListViewModel
import com.jd.vallario.ui.orders.orderslist.OrdersPagingListAdapter
import com.jd.vallario.ui.rows
import com.jd.vallario.ui.texts
import com.jd.vallario.ui.shownTexts
import com.jd.vallario.ui.views
import com.vallario.domain.entities.order.Order
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrdersActivityTest {

    /**
     * A signed-in customer's orders screen lists the past orders the server holds; a tap on the
     * order opens it with its lines (each with the size bought), its arrival window and its delivery method.
     */
    @Test
    fun listsPastOrdersAndOpensOne() {
        // Each test signs in with its own email, so the customer's order list holds only what that
        // test places.
        val (customer, _) = signInAtTheServer("""{"email":"ola@example.com","password":"secret-6","firstName":"Ola"}""")
        val shop = ShopServer.start().shop
        // The size is kept whole because the expected order line uses its name as well as its SKU.
        val size = shop.products.values.first().sizes.first()
        val sku = size.sku
        // The cart carries the customer's id, so the order belongs to them. Its "NDD" delivery
        // method is what later shows as "Next Day Delivery".
        val cart = shop.createCart("gb", JsonParser.parseString("""{"contents":[{"SKU":"$sku","quantity":1}],"customer":{"ID":"${customer.id}"},"deliveryMethodID":"NDD"}""").asJsonObject)
        shop.placeOrder(cart, "CARD")

        val orders = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        // A lambda with a nullable type, because the recycler may not exist yet when the wait
        // first checks it.
        val list = { orders.findViewById<RecyclerView?>(R.id.recyclerView) }
        // Missing list or adapter counts as zero items through the elvis operator.
        idleMainLooperUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list()!!.adapter!!.itemCount)

        // The click goes to the row's container view, which is the part that opens the order.
        rows(list()).first().findViewById<View>(R.id.container).performClick()
        val detail = { orders.supportFragmentManager.fragments.filterIsInstance<OrderDetailFragmentV2>().firstOrNull() }
        // The arrival window text appearing marks the detail as loaded; the assertions below
        // depend on this wait.
        idleMainLooperUntil { detail()?.view?.let { texts(it).contains("08:00-18:00") } == true }
        // ViewModelProvider on the fragment returns the fragment's own view model. single() fails
        // unless exactly one product line was set.
        assertEquals(sku, ViewModelProvider(detail()!!)[OrderDetailViewModel::class.java].setProductsLiveData.value!!.single().trackingSKU)
        assertTrue(texts(detail()!!.view).contains("08:00-18:00"))
        assertEquals("Next Day Delivery", detail()!!.requireView().findViewById<TextView>(R.id.delivery_method).text.toString())
        // The detail holds several recyclers. The one with a ProductsRecyclerAdapter is picked,
        // and single() requires exactly one such recycler.
        val lines = views(detail()!!.requireView()).filterIsInstance<RecyclerView>().single { it.adapter is ProductsRecyclerAdapter }
        // The expected text is order_line_product_properties formatted with the size name,
        // quantity 1 and the SKU.
        assertTrue(texts(rows(lines).single()).contains(orders.getString(R.string.order_line_product_properties, size.name, 1, sku)))
    }

    /** A row bound again to its order, as a recycled row is, shows that order's item count alone. */
    @Test
    fun aRowBoundAgainShowsItsOwnItemCount() {
        val (customer, _) = signInAtTheServer("""{"email":"row@example.com","password":"secret-6","firstName":"Row"}""")
        val shop = ShopServer.start().shop
        val sku = shop.products.values.first().sizes.first().sku
        // Same cart as the first test but with no delivery method, since only the item count is
        // checked.
        shop.placeOrder(shop.createCart("gb", JsonParser.parseString("""{"contents":[{"SKU":"$sku","quantity":1}],"customer":{"ID":"${customer.id}"}}""").asJsonObject), "CARD")

        val orders = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        val list = { orders.findViewById<RecyclerView?>(R.id.recyclerView) }
        idleMainLooperUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        // The list's adapter is a ConcatAdapter; the paging adapter is its first member.
        val adapter = (list()!!.adapter as ConcatAdapter).adapters.first() as OrdersPagingListAdapter
        val holder = list()!!.findViewHolderForAdapterPosition(0)!! as OrdersPagingListAdapter.ViewHolder
        // Binding the same position a second time mimics recycling. The exact expected text fails
        // if a bind appends to what an earlier bind left.
        adapter.onBindViewHolder(holder, 0)
        // Exactly "1 " followed by the heading text, for an order of one unit.
        assertEquals("1 " + orders.getString(R.string.wish_list_heading_item_text), holder.binding.itemsCount.text.toString())
    }

    /** The orders list, refreshed (as a pull to refresh asks it), loads again and shows an order placed since. */
    @Test
    fun aRefreshedListLoadsTheOrdersAgain() {
        val (customer, _) = signInAtTheServer("""{"email":"ref@example.com","password":"secret-6","firstName":"Ref"}""")
        val shop = ShopServer.start().shop
        // Two one-unit orders are placed, so the size with the most stock across all products is
        // chosen.
        val sku = shop.products.values.flatMap { it.sizes }.maxBy { it.stock }.sku
        // Wrapped in a lambda so the same cart body can be placed again after the first load.
        val placeOrder = { shop.placeOrder(shop.createCart("gb", JsonParser.parseString("""{"contents":[{"SKU":"$sku","quantity":1}],"customer":{"ID":"${customer.id}"}}""").asJsonObject), "CARD") }
        placeOrder()

        val orders = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        val fragment = orders.supportFragmentManager.fragments.filterIsInstance<OrdersListFragment>().single()
        // A presenter with a no-op event hook collects the paging data apart from the screen's
        // adapter. Its size is then the number of orders loaded.
        val list = object : PagingDataPresenter<Order>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Order>) {}
        }
        // Runs in the fragment's lifecycle scope; collectLatest drops the previous PagingData
        // whenever a new one arrives.
        fragment.lifecycleScope.launch { ViewModelProvider(fragment)[OrdersListViewModel::class.java].getOrderList().collectLatest { list.collectFrom(it) } }
        idleMainLooperUntil { list.size > 0 }
        placeOrder()
        // The refresh reloads from the shop, so the size moves from 1 after the first load to 2
        // with the order placed since.
        list.refresh()
        idleMainLooperUntil { list.size > 1 }
        assertEquals(2, list.size)
    }

    /** The order tracking map, with the map inside it, outlives a rotation of its screen. */
    @Test
    fun theTrackingMapOutlivesARotation() {
        // A bare FragmentActivity is enough to host the map fragment; the orders screen isn't
        // needed.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, OrderTrackingMapFragment()).commitNow()
        // Reads through controller.get() on each call, so after recreate it sees the new
        // activity's fragments. single() expects the tracking fragment to be the only top-level
        // one.
        val maps = { controller.get().supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<GoogleOrderTrackerMap>() }
        // The inner map is added asynchronously, so the test waits for it before rotating.
        idleMainLooperUntil { maps().isNotEmpty() }
        // recreate destroys and rebuilds the activity; the following check finds the map only if
        // it is restored.
        controller.recreate()
        assertTrue(maps().isNotEmpty())
    }

    /** An order status dialog, rebuilt as on a rotation, still shows its texts. */
    @Test
    fun aRebuiltOrderStatusDialogKeepsItsTexts() {
        // The server is started, but its shop isn't read in this test.
        ShopServer.start()
        val controller = Robolectric.buildActivity(OrdersActivity::class.java).setup()
        // The dialog is shown under the tag "status" so it can be found again on the rebuilt
        // activity.
        OrderStatusDialog.Companion.Builder().setSubtitleText("Order cancelled").setTimeText("10:00").build()
            .show(controller.get().supportFragmentManager, "status")
        // Idling lets the show transaction commit before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if the recreated activity's manager doesn't hold a restored dialog under
        // the tag.
        val dialog = controller.recreate().get().supportFragmentManager.findFragmentByTag("status") as OrderStatusDialog
        // A second idle lets the restored dialog create its view before requireView.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(dialog.requireView()).containsAll(listOf("Order cancelled", "10:00")))
    }

    /**
     * A guest tracks an order by its number and delivery postcode: the order opens with its lines and tracking. On the
     * guest order tracking screen, a number that the shop doesn't hold shows the app's message alone, none of the
     * order page's headings.
     */
    @Test
    fun tracksAGuestsOrderByItsPostcode() {
        val shop = ShopServer.start().shop
        val orders = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        orders.findViewById<TextView>(R.id.order_tracking_order_number).text = "ORD999999"
        orders.findViewById<TextView>(R.id.order_tracking_postcode).text = "HU1 1AA"
        orders.findViewById<View>(R.id.find_my_order_button).performClick()
        val page = { orders.supportFragmentManager.fragments.filterIsInstance<OrderDetailFragmentV2>().firstOrNull()?.view }
        // Counts visible snackbar texts anywhere in the window's view tree.
        val messages = { views(orders.window.decorView).count { it.id == R.id.snackbar_text && it.isShown } }
        // Both conditions must hold: the detail's root layout is GONE and a message is shown.
        idleMainLooperUntil { page()?.findViewById<View>(R.id.root_layout)?.visibility == View.GONE && messages() > 0 }
        // An empty list of shown texts means no heading of the order page is visible.
        assertEquals(emptyList<String>(), shownTexts(page()!!))
        assertEquals(1, messages())

        val sku = shop.products.values.last().sizes.first().sku
        // The guest cart has no customer, only a delivery address whose postcode matches the one
        // searched with.
        val cart = shop.createCart("gb", JsonParser.parseString("""{"contents":[{"SKU":"$sku","quantity":1}],"deliveryMethodID":"NDD",
            "deliveryAddress":{"firstName":"Uma","address1":"3 Mill Lane","town":"Hull","postcode":"HU1 1AA","country":"GB"}}""").asJsonObject)
        val order = shop.placeOrder(cart, "CARD")

        // The view model is taken from a MainActivity and called directly, without going through
        // the tracking form.
        val detail = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())[OrderDetailViewModel::class.java]
        // The second argument is left empty; only the order id and the postcode identify the
        // order.
        detail.getOrderForGuestCustomer(order.id, "", "HU1 1AA")
        // Waits for whichever LiveData is set first: the products or an error.
        idleMainLooperUntil { detail.setProductsLiveData.value != null || detail.showErrorLiveData.value != null }
        // The error is checked to be null first, so a failed lookup is reported before the
        // products are dereferenced.
        assertNull(detail.showErrorLiveData.value)
        assertEquals(sku, detail.setProductsLiveData.value!!.single().trackingSKU)
        assertEquals("HU1 1AA", detail.setDeliveryAddressLiveData.value!!.postcode)
    }
}
