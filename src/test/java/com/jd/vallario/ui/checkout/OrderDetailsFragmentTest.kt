/*
 * Drives the one-page checkout's click and collect path under Robolectric against ShopServer. The
 * fragment is committed first so its view and repositories exist. Its cart repository is then
 * shared by the fascia config, the hand-built presenter and the assertions, so what the presenter
 * writes is what the test reads back. Control goes from the presenter (delivery options) to the
 * fragment (method choice and continue), then to the store view (postcode search and store tap),
 * and back to the cart. The main looper is drained between steps because each answer arrives
 * asynchronously.
 */
package com.jd.vallario.ui.checkout

import com.jd.vallario.ui.texts
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.jd.vallario.R
import com.jd.vallario.config.FasciaConfig
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.customviews.checkout.DeliveryMethodView
import com.jd.vallario.ui.customviews.checkout.StoreDeliveryView
import com.jd.vallario.ui.idleMainLooperUntil
import com.vallario.data.common.NetworkRequestHelper
import com.vallario.data.repositories.customer.ShopServerStore
import com.vallario.domain.common.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import basket.BasketRepository
import basket.DeliveryMethodRepository
import account.CustomerSessionAdapter

/**
 * The older one-page checkout details screen, injected by the component: a guest picks click and
 * collect, finds the stores near a postcode and taps one, and the presenter has the stand-in shop
 * server collect the cart at that store by that method.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsFragmentTest {

    @Test
    fun clickAndCollectSetsTheCartToBeCollectedAtTheTappedStore() {
        ShopServer.start()
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        val fragment = OrderDetailsFragment()
        // commitNow runs the transaction synchronously, so requireView and the fragment's
        // repositories are usable on the following lines.
        activity.supportFragmentManager.beginTransaction().replace(R.id.checkout_content_frame, fragment).commitNow()
        val carts = fragment.cartRepositoryClean
        // The fascia's settings, which the app's start does not load yet (README).
        FasciaConfig.getInstance().setProperties(activity, fragment.customerRepositoryClean, carts, null, null)
        // runBlocking waits for the suspend add, so the cart already holds a line when delivery
        // options are asked for.
        runBlocking { carts.addProducts(listOf("100201.0003"), 1, null, null, 1L) }
        // A countries repository built from a map of method name to answer: billing countries come
        // back as an error, so the presenter gets no country list.
        val countries = ShopServerStore.answering<com.vallario.domain.repositories.CountriesRepository>(
            mapOf("getBillingCountries" to Result.Error(Exception("no countries"))))
        val presenter = OrderDetailsPresenter(fragment, CustomerSessionAdapter(fragment.customerRepositoryClean),
            BasketRepository(carts), DeliveryMethodRepository(carts), address.CountriesRepository(countries), null, null, null,
            FasciaConfig.getInstance(), NetworkRequestHelper, null, null)

        presenter.initialiseDeliveryMessageFilter()
        presenter.getDeliveryOptions(activity, "gb", "M4 3AQ")
        // Polls the looper until the methods are cached, then idles once more so UI updates posted
        // with them have run before the list is read.
        idleMainLooperUntil { carts.peekDeliveryMethods() != null }
        shadowOf(Looper.getMainLooper()).idle()
        val methods = carts.peekDeliveryMethods()!!
        // Selects the first click and collect method by its position; indexOfFirst gives -1 when
        // the list has none.
        fragment.onItemSelected(methods.indexOfFirst { it.isCAndC })
        fragment.requireView().findViewById<DeliveryMethodView>(R.id.order_details_delivery_method_view)
            .getDeliveryMethodContinueButtonView().performClick()

        val stores = fragment.requireView().findViewById<StoreDeliveryView>(R.id.order_details_store_delivery_view)
        // The steps scroll: their cards stand inside the screen's scroll view (beside it, they lay below the screen's foot).
        val scroll = fragment.requireView().findViewById<View>(R.id.customer_details_scroll_view)
        // Walks the parent chain from the store view until it ends in null, and matches the scroll
        // view by identity rather than equality.
        assertTrue(generateSequence(stores.parent) { it.parent }.any { it === scroll })
        stores.postcodeInput.setText("M4 3AQ")
        stores.findViewById<View>(R.id.store_delivery_store_location_button).performClick()
        val list = stores.findViewById<ListView>(R.id.store_delivery_stores_list)
        // The adapter is set and filled asynchronously after the search click, so both a null and
        // an empty adapter must be waited out before tapping row 0.
        idleMainLooperUntil { list.adapter != null && list.adapter.count > 0 }
        list.performItemClick(list, 0, 0)
        // Done once the cart's delivery carries a store ID, which the store tap sets through the
        // presenter.
        idleMainLooperUntil { carts.peekCart?.delivery?.storeID != null }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("S001", carts.peekCart!!.delivery!!.storeID)
        assertEquals("CNC", carts.peekCart!!.delivery!!.deliveryMethodID)
        assertTrue("49 Market Street" in texts(stores))
    }

}
