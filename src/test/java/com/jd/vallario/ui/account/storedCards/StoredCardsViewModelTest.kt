package com.jd.vallario.ui.account.storedCards

import android.os.Looper
import app.analytics.AppTracker
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.PaymentCards
import com.vallario.domain.entities.customer.StoredCard
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.usecase.customer.DeleteSavedCardUseCaseDefault
import com.vallario.domain.usecase.customer.GetSavedCardUseCaseDefault
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Listing and deleting stored cards: a delete fetches the list again, and the last card gone
 * shows the no-cards text.
 */
@RunWith(RobolectricTestRunner::class)
class StoredCardsViewModelTest {

    private val cards = mutableListOf(
        StoredCard("1", "Ada", "VISA", "**** 1111", "12/30"),
        StoredCard("2", "Ada", "MASTERCARD", "**** 2222", "01/31"),
    )

    /** The customer's cards as the repository holds them. */
    private val customerRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CustomerRepository::class.java)) { _, method, args ->
        when (method.name) {
            "getStoredPaymentCards" -> Result.Success(PaymentCards().apply { cards = this@StoredCardsViewModelTest.cards.toList() })
            "deleteStoredCard" -> { cards.removeAll { it.id == args[0] }; Result.Success(PaymentCards()) }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as CustomerRepository

    private val appTracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppTracker::class.java)) { _, method, _ ->
        throw AssertionError("AppTracker.${method.name} was called")
    } as AppTracker

    @Test
    fun listsTheCardsAndDeletingTheLastShowsNoCards() {
        val viewModel = StoredCardsViewModel(GetSavedCardUseCaseDefault(customerRepository), DeleteSavedCardUseCaseDefault(customerRepository), appTracker)

        viewModel.getStoredCards()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1", "2"), viewModel.showStoredCards.value!!.map { it.id })

        viewModel.deleteStoredCard("1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("2"), viewModel.showStoredCards.value!!.map { it.id })
        assertEquals(null, viewModel.showNoCardsText.value)

        viewModel.deleteStoredCard("2")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.showNoCardsText.value)
        assertEquals(false, viewModel.showLoadingIndicator.value)
    }
}
