package com.jd.vallario.ui.giftcards.activity

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.databinding.GiftCardCustomisationBinding
import com.google.gson.JsonParser
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.giftcards.fragments.GiftCardCustomisationFragment
import com.jd.vallario.ui.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GiftCardCustomisationActivityTest {

    /**
     * Buying an e-gift card: its customisation screen (recipient, email, sender, message) hands the
     * product page the customisation with the card's SKU and closes.
     */
    @Test
    fun anEmailGiftCardsCustomisationGoesBackWithItsSku() {
        ShopServer.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), GiftCardCustomisationActivity::class.java)
            .putExtra("sku", "900001.0001").putExtra("size", "25.00")
        val activity = Robolectric.buildActivity(GiftCardCustomisationActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GiftCardCustomisationFragment>().single()
        val binding = DataBindingUtil.getBinding<GiftCardCustomisationBinding>(fragment.requireView())!!
        binding.messageTextView.ctTextEt.setText("Alex")
        binding.messageView.ctTextEt.setText("alex@example.com")
        binding.footerTextView.ctTextEt.setText("Sam")
        binding.thirdOptionView.ctTextEt.setText("Happy birthday")
        binding.firstOptionView.custom.performClick()

        idleMainLooperUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("900001.0001", result.getStringExtra("sku"))
        val payload = JsonParser.parseString(result.getStringExtra("gift_card_customisation")).asJsonObject
        assertEquals("alex@example.com", payload.get("email").asString)
        assertEquals("Happy birthday", payload.get("message").asString)
    }
}
