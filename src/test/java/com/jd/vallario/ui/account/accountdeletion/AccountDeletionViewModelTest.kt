package com.jd.vallario.ui.account.accountdeletion

import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Deleting the signed-in customer's account at the stand-in shop server: the customer comes back
 * with the deletion request pending, and the screen offers the way home.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDeletionViewModelTest {

    @Test
    fun requestsTheDeletionOfTheSignedInCustomer() {
        val (_, viewModels) = signInAtTheServer("""{"email":"gwen@example.com","password":"secret-2","firstName":"Grace"}""")
        val viewModel = viewModels[AccountDeletionViewModel::class.java]

        viewModel.requestAccountDeletion()
        idleMainLooperUntil { viewModel.customerResponse.value != null }

        assertEquals("gwen@example.com", viewModel.customerResponse.value!!.email)
        assertNotNull(viewModel.customerResponse.value!!.pendingCustomerDeleteRequest)
        assertEquals(true, viewModel.showHomeButton.get())
        assertEquals(false, viewModel.showDeleteAccountButton.get())
    }
}
