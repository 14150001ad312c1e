/*
 * Drives two newsletter forms under Robolectric: a plain one that the signUp helper fills in and
 * submits, and a view-model-bound one that pre-fills a signed-in customer's details. Each test
 * reads the outcome from three places: the latest toast, whether the activity is finishing, and
 * the shop server's subscriber set. signUp waits for any toast to appear, so a second sign-up in
 * the same test needs the toast shadow reset first.
 */
package com.jd.vallario.ui.newsletter

import android.widget.EditText
import android.widget.TextView
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewsletterActivityTest {

    /**
     * Builds and sets up a new activity for every call and types the address into the email field.
     * It then clicks done and returns the activity, so the caller can check its toast and
     * isFinishing.
     */
    private fun signUp(email: String): NewsletterActivity {
        val activity = Robolectric.buildActivity(NewsletterActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.newsletter_email_input).setText(email)
        activity.findViewById<TextView>(R.id.newsletter_done_button).performClick()
        // The wait ends on any toast, whatever its text, once the shown count is above zero.
        idleMainLooperUntil { ShadowToast.shownToastCount() > 0 }
        return activity
    }

    /** The newsletter form subscribes the address at the server and closes; the same address again is told it is subscribed already. */
    @Test
    fun subscribesAnAddressOnce() {
        val shop = ShopServer.start().shop
        val first = signUp("zoe@example.com")
        assertEquals(first.getString(R.string.newsletter_success_text), ShadowToast.getTextOfLatestToast())
        assertTrue(first.isFinishing)
        assertTrue(shop.newsletterSubscribers.contains("zoe@example.com"))

        // Without this reset the shown count is already 1, so the helper's wait would end at once
        // and the latest toast would still be the success text.
        ShadowToast.reset()
        val again = signUp("zoe@example.com")
        assertEquals(again.getString(R.string.newsletter_existing_text), ShadowToast.getTextOfLatestToast())
        assertFalse(again.isFinishing)
    }

    /** The form bound to its view model shows a signed-in customer's names and email each in its own field, and subscribes that email. */
    @Test
    fun theBoundFormFillsInTheCustomerAndSubscribesTheirEmail() {
        // Only the customer is kept; the view-model holder in the pair's second place is dropped.
        val (customer, _) = signInAtTheServer("""{"email":"nia.shaw@example.com","password":"secret-7","firstName":"Nia","lastName":"Shaw"}""")
        // Fully qualified because this NewsletterActivity is the one in the presentation package,
        // not the one in this test's own package.
        val activity = Robolectric.buildActivity(com.jd.vallario.ui.presentation.newsletter.NewsletterActivity::class.java).setup().get()
        val field = { id: Int -> activity.findViewById<EditText>(id).text.toString() }
        // The fields are filled in asynchronously, so the test waits until the email field has
        // text before comparing all three.
        idleMainLooperUntil { field(R.id.newsletter_email_input).isNotEmpty() }
        assertEquals(listOf("Nia", "Shaw", customer.email), listOf(field(R.id.first_name), field(R.id.last_name), field(R.id.newsletter_email_input)))

        activity.findViewById<TextView>(R.id.newsletter_done_button).performClick()
        // Finishing is the sign that the subscription went through; the subscriber check that
        // follows relies on this wait.
        idleMainLooperUntil { activity.isFinishing }
        assertTrue(ShopServer.start().shop.newsletterSubscribers.contains(customer.email))
    }
}
