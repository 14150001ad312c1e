package com.jd.vallario.ui.newsletter

import android.widget.EditText
import android.widget.TextView
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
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

    private fun signUp(email: String): NewsletterActivity {
        val activity = Robolectric.buildActivity(NewsletterActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.newsletter_email_input).setText(email)
        activity.findViewById<TextView>(R.id.newsletter_done_button).performClick()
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

        ShadowToast.reset()
        val again = signUp("zoe@example.com")
        assertEquals(again.getString(R.string.newsletter_existing_text), ShadowToast.getTextOfLatestToast())
        assertFalse(again.isFinishing)
    }
}
