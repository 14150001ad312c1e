package com.jd.vallario.ui.account.login

import com.jd.vallario.ui.account.customer.CustomerAccountViewModel
import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInAndOutTest {

    /** The login screen's view model signs in at the stand-in server; the account screen shows the customer, then signs out. */
    @Test
    fun signsInThenOut() {
        val (_, viewModels) = signInAtTheServer("""{"email":"lin@example.com","password":"secret-3","firstName":"Lin","lastName":"Ho"}""")

        val account = viewModels[CustomerAccountViewModel::class.java]
        account.loadData()
        idleMainLooperUntil { account.fullName.get() != null }
        assertEquals("Lin Ho", account.fullName.get())
        assertTrue(account.getCustomerId().isNotEmpty())

        account.logout()
        assertEquals("", account.getCustomerId())
        assertEquals(true, account.notLoggedIn.value)
    }
}
