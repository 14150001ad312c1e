/*
 * Wires the gift card balance view model to the real use case, repository and data source over a
 * Retrofit service, with the shop server started to answer the requests. It then checks one card
 * with a correct PIN and with a wrong PIN.
 */
package com.jd.vallario.ui.giftcards.fragments

import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.vallario.data.api.services.GiftCardService
import com.vallario.data.repositories.customer.ShopServerStore
import com.vallario.data.repositories.giftcard.GiftCardDataSourceDefault
import com.vallario.data.repositories.giftcard.GiftCardRepositoryDefault
import com.vallario.domain.exception.giftcard.FailedToGetGiftCard
import com.vallario.domain.usecase.giftcard.GetGiftCardUseCaseDefault
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Checking a gift card's balance: the view model asks the stand-in shop server for the card by
 * number and PIN through the gift card use case, repository and data source.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardBalanceViewModelTest {

    @Test
    fun aCardWithItsPinShowsItsBalanceAndAWrongPinShowsTheError() {
        ShopServer.start()
        val fascia = ShopServerStore.fasciaConfig()
        val online = ShopServerStore.online
        val service = Retrofit.Builder().baseUrl("https://prod.commerce.example/")
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(GiftCardService::class.java)
        // The data source runs on Dispatchers.IO, so results reach the observable fields outside
        // the main looper, and the test polls instead of idling once.
        val viewModel = GiftCardBalanceViewModel(
            GetGiftCardUseCaseDefault(GiftCardRepositoryDefault(GiftCardDataSourceDefault(service, online, fascia, Dispatchers.IO)))
        )

        viewModel.cardNumber.set("6330000000000001")
        // The second argument is a format string with one %s placeholder.
        viewModel.getGiftCard("1234", "Expires %s")
        idleMainLooperUntil { viewModel.isBalanceLoaded.get() == true }
        assertTrue(viewModel.cardBalance.get()!!.contains("25.00"))

        // The card number stays set and only the PIN changes; the failure both sets the error and
        // clears the loaded flag.
        viewModel.getGiftCard("9999", "Expires %s")
        idleMainLooperUntil { viewModel.errorState.value != null }
        assertTrue(viewModel.errorState.value is FailedToGetGiftCard)
        assertEquals(false, viewModel.isBalanceLoaded.get())
    }
}
