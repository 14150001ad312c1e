package com.jd.vallario.ui.getthelook.tag

import android.os.Looper
import bp.GetTheLookRepository
import com.jd.vallario.server.ShopServer
import com.vallario.data.api.services.GetTheLookService
import com.vallario.data.repositories.customer.ShopServerStore
import com.vallario.data.repositories.getthelook.GetTheLookDataSourceDefault
import com.vallario.data.repositories.getthelook.GetTheLookDataStoreDefault
import com.vallario.data.repositories.getthelook.GetTheLookRepositoryDefault
import com.vallario.domain.entities.getthelook.Inspiration
import com.vallario.domain.repositories.CartRepository
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import vo.BasketRepository

/**
 * Get the look: the tag presenter loads an inspiration, or the collection's inspirations at the
 * position of the one asked for, from the stand-in server through the callback layer and the
 * domain repository, each with the products of its look.
 */
@RunWith(RobolectricTestRunner::class)
class GetTheLookTagPresenterTest {

    private class RecordingView : `GetTheLookTagContract$view` {
        var items: List<Inspiration>? = null
        var position = -1
        override fun setPresenter(presenter: `GetTheLookTagContract$Presenter`) {}
        override fun showProductDetails(productSKU: String) {}
        override fun displayInspiration(pagerItems: List<Inspiration>, posItem: Int) { items = pagerItems; position = posItem }
        override fun showLoadingIndicator(showLoadingIndicator: Boolean) {}
        override fun showError(stringId: Int) {}
        override fun vibrateDevice(time: Long) {}
    }

    private fun awaitItems(view: RecordingView): List<Inspiration> {
        val deadline = System.currentTimeMillis() + 10_000
        while (view.items == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return view.items!!
    }

    @Test
    fun loadsAnInspirationAndTheCollectionsInspirationsWithTheirProducts() {
        ShopServer.start()
        val service = Retrofit.Builder().baseUrl("https://prod.commerce.example/")
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(GetTheLookService::class.java)
        val online = ShopServerStore.online
        val fasciaConfig = ShopServerStore.fasciaConfig()
        val repository = GetTheLookRepository(GetTheLookRepositoryDefault(
            GetTheLookDataSourceDefault(online, fasciaConfig, service, Dispatchers.IO), GetTheLookDataStoreDefault()
        ))
        val basket = BasketRepository(ShopServerStore.answering<CartRepository>())

        val single = RecordingView()
        GetTheLookTagPresenter(single, repository, basket).getInspiration(online, "en", "strider", true, "store")
        val inspiration = awaitItems(single).single()
        assertEquals("strider", inspiration.iD)
        assertEquals(setOf("Strider Runner 2", "Strider Junior Runner"), inspiration.products!!.map { it.name }.toSet())

        val fromCollection = RecordingView()
        GetTheLookTagPresenter(fromCollection, repository, basket).getInspiration(online, "en", "strider", false, "store")
        assertEquals(listOf("strider"), awaitItems(fromCollection).map { it.iD })
        assertEquals(0, fromCollection.position)
    }
}
