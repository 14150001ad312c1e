package com.jd.vallario.ui.socialwall

import android.os.Looper
import com.google.gson.GsonBuilder
import com.jd.vallario.server.ShopServer
import com.vallario.data.api.adapter.SocialWallNavigationTypeAdapter
import com.vallario.data.api.services.SocialWallService
import com.vallario.data.repositories.customer.ShopServerStore
import com.vallario.data.repositories.socialwall.SocialWallDataSourceDefault
import com.vallario.data.repositories.socialwall.SocialWallDataStoreDefault
import com.vallario.data.repositories.socialwall.SocialWallRepositoryDefault
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.socialwall.Chapter
import com.vallario.domain.entities.socialwall.Navigation
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.repositories.ProductRepository
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tl.SocialWallRepository
import vo.BasketRepository

/**
 * The social wall's posts: the presenter, through the callback-style repository and the domain
 * repository, loads the wall from the stand-in server and opens the product of a tapped post.
 */
@RunWith(RobolectricTestRunner::class)
class SocialWallPresenterTest {

    private class RecordingView : `SocialWallContract$View` {
        var posts: List<Chapter>? = null
        var productShown: String? = null
        lateinit var boundPresenter: `SocialWallContract$Presenter`
        override fun setPresenter(presenter: `SocialWallContract$Presenter`) { boundPresenter = presenter }
        override fun showPosts(chapters: List<Chapter>) { posts = chapters }
        override fun setLoadingMoreIndicator(active: Boolean) {}
        override fun setLoadingIndicator(active: Boolean) {}
        override fun showBasketSizeChooserDialog(sizeList: Array<String>, stockedList: BooleanArray, colourSkus: Array<String>, productModel: Product) {}
        override fun showErrorMessage(message: String) {}
        override fun productSuccessfullyAddedToBasket(product: Product, addToBasketResponse: Cart) {}
        override fun showProductDetails(productId: String) { productShown = productId }
        override fun showProductList(listType: String, listKey: String?) {}
        override fun getStringMsg(stringResId: Int) = ""
    }

    @Test
    fun loadsTheWallAndOpensTheProductOfATappedPost() {
        ShopServer.start()
        val gson = GsonBuilder().registerTypeAdapter(Navigation::class.java, SocialWallNavigationTypeAdapter()).create()
        val service = Retrofit.Builder().baseUrl("https://social.platform.example/")
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(SocialWallService::class.java)
        val online = ShopServerStore.online
        val fasciaConfig = ShopServerStore.answering<FasciaConfigRepository>(mapOf("getSocialWallStoryId" to "jd-wall"))
        val domainRepository = SocialWallRepositoryDefault(
            SocialWallDataStoreDefault(),
            SocialWallDataSourceDefault(online, service, fasciaConfig, Dispatchers.IO)
        )
        val view = RecordingView()
        SocialWallPresenter(
            view, SocialWallRepository(domainRepository),
            BasketRepository(ShopServerStore.answering<CartRepository>()),
            ShopServerStore.answering<CustomerRepository>(),
            ShopServerStore.answering<CustomerRepository>(),
            ShopServerStore.answering<ProductRepository>()
        )

        view.boundPresenter.getPosts(false)
        val deadline = System.currentTimeMillis() + 10_000
        while (view.posts == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val posts = view.posts!!
        assertTrue(posts.isNotEmpty())
        view.boundPresenter.postClicked(0)
        assertEquals(posts[0].navigation!!.navigationTarget, view.productShown)
    }
}
