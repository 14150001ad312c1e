package com.jd.vallario.ui.account.accountdeletion

import android.os.Looper
import app.analytics.AppTracker
import com.vallario.data.repositories.customer.ShopServerCustomerRepository
import com.vallario.domain.usecase.account.AccountDeleteUseCaseDefault
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * Deleting the signed-in customer's account at the stand-in shop server: the customer comes back
 * with the deletion request pending, and the screen offers the way home.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDeletionViewModelTest {

    @Test
    fun requestsTheDeletionOfTheSignedInCustomer() {
        val shop = ShopServerCustomerRepository()
        shop.register("grace@example.com", "secret-2", "Grace")
        runBlocking { shop.repository.doLogin("grace@example.com", "secret-2", System.currentTimeMillis()) }
        val appTracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppTracker::class.java)) { _, method, _ ->
            throw AssertionError("AppTracker.${method.name} was called")
        } as AppTracker
        val viewModel = AccountDeletionViewModel(AccountDeleteUseCaseDefault(shop.repository), appTracker)

        viewModel.requestAccountDeletion()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.customerResponse.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("grace@example.com", viewModel.customerResponse.value!!.email)
        assertNotNull(viewModel.customerResponse.value!!.pendingCustomerDeleteRequest)
        assertEquals(true, viewModel.showHomeButton.get())
        assertEquals(false, viewModel.showDeleteAccountButton.get())
    }
}
