package com.jd.vallario.ui.account.login

import android.view.View
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.MyAccountActivity
import com.jd.vallario.ui.account.customer.CustomerAccountFragment
import com.jd.vallario.ui.account.customer.CustomerAccountViewModel
import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.startMain
import com.jd.vallario.ui.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInAndOutTest {

    /**
     * The login screen's view model signs in at the stand-in server; the account screen shows the customer, its Wish
     * lists card (its button within the content that the page shows) opens the wish lists, then the customer signs out.
     */
    @Test
    fun signsInThenOut() {
        val (_, viewModels) = signInAtTheServer("""{"email":"lin@example.com","password":"secret-3","firstName":"Lin","lastName":"Ho"}""")
        val main = startMain { it.findViewById<View>(R.id.menu_account) != null }
        main.findViewById<View>(R.id.menu_account).performClick()
        idleMainLooperUntil { main.findViewById<View>(R.id.wishlists_button)?.isShown == true }
        val wishLists = main.findViewById<View>(R.id.wishlists_button)
        assertTrue(wishLists.isShown)
        assertTrue(generateSequence(wishLists.parent as View) { it.parent as? View }.any { it.id == R.id.wishlists_card_content })
        wishLists.performClick()
        assertEquals("action_deep_link_wishlist", started(MainActivity::class.java.name).action)

        val account = viewModels[CustomerAccountViewModel::class.java]
        account.loadData()
        idleMainLooperUntil { account.fullName.get() != null }
        assertEquals("Lin Ho", account.fullName.get())
        assertTrue(account.getCustomerId().isNotEmpty())

        account.logout()
        assertEquals("", account.getCustomerId())
        assertEquals(true, account.notLoggedIn.value)
    }

    /**
     * Log out on the account screen (MyAccountActivity) leaves the sign-in screen alone in its frame.
     */
    @Test
    fun logOutOnTheAccountScreenShowsTheSignInScreenAlone() {
        signInAtTheServer("""{"email":"lou@example.com","password":"secret-15","firstName":"Lou","lastName":"Ray"}""")
        val activity = Robolectric.buildActivity(MyAccountActivity::class.java).setup().get()
        fun shown(): List<Class<*>> = activity.supportFragmentManager.fragments.filter { it.id == R.id.myaccount_content_frame }.map { it.javaClass }
        idleMainLooperUntil { shown() == listOf(CustomerAccountFragment::class.java) }

        shadowOf(activity).clickMenuItem(R.id.menu_logout)
        idleMainLooperUntil { LoginFragment::class.java in shown() }
        assertEquals(listOf(LoginFragment::class.java), shown())
    }

    /**
     * The Account tab's sign-in screen shows its sign-in form alone (not the reset or new customer's
     * form); Forgot password shows the reset form, and hides it again.
     */
    @Test
    fun showsOneFormAtATimeAndForgotPasswordTheResetForm() {
        val main = startMain { it.findViewById<View>(R.id.menu_account) != null }
        main.findViewById<View>(R.id.menu_account).performClick()
        idleMainLooperUntil { main.findViewById<View>(R.id.customer_login_email_address_value) != null }
        val forms = listOf(R.id.customer_login_email_address_value, R.id.customer_reset_password_email_address_value, R.id.customer_new_firstname)
        fun shown() = forms.map { main.findViewById<View>(it).isShown }
        assertEquals(listOf(true, false, false), shown())

        main.findViewById<View>(R.id.customer_login_forgotten_password_button).performClick()
        assertEquals(listOf(true, true, false), shown())
        main.findViewById<View>(R.id.customer_login_forgotten_password_button).performClick()
        assertEquals(listOf(true, false, false), shown())
    }
}
