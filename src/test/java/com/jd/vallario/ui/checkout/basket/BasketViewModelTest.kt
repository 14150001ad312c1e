/*
 * Checks promo codes end to end through BasketViewModel with a real cart repository. A Retrofit
 * CartService and ShopServerStore.online feed CartRepositoryDefault, which the apply-discount and
 * cached-cart use cases share, so the view model's cart LiveData reflects what the server
 * answered. All other constructor arguments are stubs. A first apply must lower the total and keep
 * checkout on. A second, refused code must raise FailedToApplyDiscount, leave the cart as it was
 * and emit the clear-field event.
 */
package com.jd.vallario.ui.checkout.basket

import com.google.gson.GsonBuilder
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.vallario.data.api.adapter.ResetDeliveryTypeAdapter
import com.vallario.data.api.services.CartService
import com.vallario.data.repositories.cart.CartDataSourceDefault
import com.vallario.data.repositories.cart.CartDataStoreDefault
import com.vallario.data.repositories.cart.CartRepositoryDefault
import com.vallario.data.repositories.customer.ShopServerStore
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.request.ResetDeliveryAddressRequestBody
import com.vallario.domain.exception.cart.FailedToApplyDiscount
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.cart.ApplyDiscountCodeUseCaseDefault
import com.vallario.domain.usecase.cart.GetCachedCartUseCaseDefault
import com.vallario.domain.usecase.config.GetCachedAppConfigUseCaseDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The basket's promo code field: the view model applies the code through the cart use case and
 * repository at the stand-in shop server, which takes WELCOME10 (10% off the products) and
 * refuses codes it does not know.
 */
@RunWith(RobolectricTestRunner::class)
class BasketViewModelTest {

    /**
     * Builds whatever type the call site infers, from ShopServerStore's usual answers. Map plus
     * replaces duplicate keys with the right side, so peekCustomer is null and getRendavoEnable is
     * false whatever the defaults hold.
     */
    private inline fun <reified T> stub(): T =
        ShopServerStore.answering(ShopServerStore.storeAnswers + mapOf("peekCustomer" to null, "getRendavoEnable" to false))

    @Test
    fun aKnownPromoCodeLowersTheTotalAndARefusedOneShowsItsErrorAndKeepsTheBasket() {
        ShopServer.start()
        // The adapter is registered so ResetDeliveryAddressRequestBody is serialised through it
        // rather than through Gson's reflective handling.
        val gson = GsonBuilder()
            .registerTypeAdapter(ResetDeliveryAddressRequestBody::class.java, ResetDeliveryTypeAdapter())
            .create()
        // Retrofit requires the base URL to end in a slash.
        val cartService = Retrofit.Builder().baseUrl("https://prod.commerce.example/")
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(CartService::class.java)
        val cartRepository = CartRepositoryDefault(
            CartDataStoreDefault(RuntimeEnvironment.getApplication()),
            CartDataSourceDefault(ShopServerStore.online, stub<FasciaConfigRepository>(), cartService, stub(), stub(), Dispatchers.IO)
        )
        val before = runBlocking { cartRepository.addProducts(listOf("100201.0003"), 1, null, null, 1L) }
        // The cast throws if the add failed. BigDecimal equality counts scale, so the server's
        // amounts must keep the same scale as 4.50 for the later assertEquals to pass.
        val beforeTotal = ((before as Result.Success).data.total!!.amount)!!.toBigDecimal()

        // Arguments are positional; each stub() takes its type from the parameter it fills.
        val viewModel = BasketViewModel(
            stub(), GetCachedCartUseCaseDefault(cartRepository), stub(), stub(), stub(),
            stub(), stub(), stub(), stub(), stub(), stub(), stub(),
            stub(), stub(), stub(), stub(), stub(), stub(), stub(),
            stub(), stub(), stub(), ApplyDiscountCodeUseCaseDefault(cartRepository), stub(),
            stub(), stub(), stub(), stub(), stub(), stub(), stub(),
            stub(), GetCachedAppConfigUseCaseDefault(stub()), stub(), stub()
        )

        viewModel.applyDiscount("WELCOME10")
        idleMainLooperUntil { viewModel.cart.value != null }
        val discounted = viewModel.cart.value!!
        // With 10% off the products, a drop of 4.50 corresponds to products worth 45.00.
        assertEquals(beforeTotal - "4.50".toBigDecimal(), discounted.total!!.amount!!.toBigDecimal())
        assertEquals(true, viewModel.showCheckoutButton.value)

        viewModel.applyDiscount("NOPE")
        idleMainLooperUntil { viewModel.errorState.value != null }
        assertTrue(viewModel.errorState.value is FailedToApplyDiscount)
        // Equality with the earlier cart shows the refused code changed nothing.
        assertEquals(discounted, viewModel.cart.value)
        assertEquals(Unit, viewModel.shouldClearPromoCodeField.value)
    }
}
