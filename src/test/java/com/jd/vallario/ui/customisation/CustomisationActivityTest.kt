package com.jd.vallario.ui.customisation

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomisationActivityTest {

    /** The customisation screen shows the server's product in the chosen size; confirming returns OK. */
    @Test
    fun showsTheProductAndSizeAndConfirms() {
        ShopServer.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), CustomisationActivity::class.java)
            .putExtra("sku", "100101.0002").putExtra("size", "8")
        val activity = Robolectric.buildActivity(CustomisationActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as CustomisationFragment
        val name = { fragment.requireView().findViewById<TextView>(R.id.name).text.toString() }
        idleMainLooperUntil { name().isNotEmpty() }
        assertEquals("Strider Runner 2", name())
        assertEquals("8", fragment.requireView().findViewById<TextView>(R.id.size).text.toString())

        fragment.requireView().findViewById<TextView>(R.id.confirm_button).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
