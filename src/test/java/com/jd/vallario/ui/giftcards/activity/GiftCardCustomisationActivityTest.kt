/*
 * Checks the e-gift card purchase path across two activities. The product page launches the
 * customisation screen for a result; the test builds that screen from the launched intent, fills
 * it in and feeds its result back to the page. The page then adds the card to a basket on the shop
 * server. A second test checks which field groups the delivery-method radio buttons show.
 */
package com.jd.vallario.ui.giftcards.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Looper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.jd.vallario.R
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity
import androidx.databinding.DataBindingUtil
import app.databinding.GiftCardCustomisationBinding
import com.google.gson.JsonParser
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.giftcards.fragments.GiftCardCustomisationFragment
import com.jd.vallario.ui.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GiftCardCustomisationActivityTest {

    /**
     * Buying an e-gift card from its product page: adding its value opens the customisation screen
     * (recipient, email, sender, message, the delivery date chosen on its calendar), which hands the
     * page the customisation with the card's SKU and closes, and the page puts the card in a basket.
     */
    @Test
    fun anEmailGiftCardsCustomisationGoesBackWithItsSku() {
        // The server handle is kept so the final check can read its baskets.
        val server = ShopServer.start()
        val page = Robolectric.buildActivity(ProductDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("sku", "900001")).setup().get()
        val sizes = { page.findViewById<ViewGroup?>(R.id.chip_cloud) }
        // Size chips appear only once the product has loaded, so the test polls before tapping the
        // first one.
        idleMainLooperUntil { (sizes()?.childCount ?: 0) > 0 }
        sizes()!!.getChildAt(0).performClick()
        page.findViewById<View>(R.id.add_to_basket).performClick()
        // Robolectric records the launched activity but does not start it, so its intent is read
        // from the shadow and the customisation screen is built from it by hand.
        val started = shadowOf(page).nextStartedActivityForResult
        assertEquals(GiftCardCustomisationActivity::class.java.name, started.intent.component?.className)
        val activity = Robolectric.buildActivity(GiftCardCustomisationActivity::class.java, started.intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GiftCardCustomisationFragment>().single()
        val binding = DataBindingUtil.getBinding<GiftCardCustomisationBinding>(fragment.requireView())!!
        // The email and message typed here are the values the result payload is later checked
        // against.
        binding.messageTextView.ctTextEt.setText("Alex")
        binding.messageView.ctTextEt.setText("alex@example.com")
        binding.footerTextView.ctTextEt.setText("Sam")
        binding.thirdOptionView.ctTextEt.setText("Happy birthday")
        binding.secondOptionView.bag.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the date field opens a DatePickerDialog. Its month is zero-based, so
        // updateDate(2030, 2, 5) picks 5 March 2030, which is shown as "5-03-2030" and sent as a
        // deliveryDate starting "2030-03-05 ".
        val calendar = ShadowDialog.getLatestDialog() as DatePickerDialog
        calendar.updateDate(2030, 2, 5)
        calendar.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("5-03-2030", binding.secondOptionView.informative.text.toString())
        binding.firstOptionView.custom.performClick()

        // The screen finishes itself once it has set its result, so the test waits for isFinishing
        // before reading the result code and intent.
        idleMainLooperUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("900001.0001", result.getStringExtra("sku"))
        val payload = JsonParser.parseString(result.getStringExtra("gift_card_customisation")).asJsonObject
        assertEquals("alex@example.com", payload.get("email").asString)
        assertEquals("Happy birthday", payload.get("message").asString)
        assertTrue(payload.toString(), payload.get("deliveryDate").asString.startsWith("2030-03-05 "))
        // Handing the result back to the page, as if the customisation screen had returned,
        // triggers the basket add. The server is then polled until a line of that SKU with
        // quantity 1 appears.
        shadowOf(page).receiveResult(started.intent, Activity.RESULT_OK, result)
        idleMainLooperUntil { server.shop.carts.values.any { it.lines["900001.0001"] == 1 } }
    }

    /** Choosing SMS shows the recipient's number and the SMS message in place of the email and its message, and Email turns them back. */
    @Test
    fun choosingSmsShowsTheSmsFieldsInPlaceOfTheEmailOnes() {
        ShopServer.start()
        val activity = Robolectric.buildActivity(GiftCardCustomisationActivity::class.java).setup().get()
        val binding = DataBindingUtil.getBinding<GiftCardCustomisationBinding>(activity.supportFragmentManager.fragments.filterIsInstance<GiftCardCustomisationFragment>().single().requireView())!!
        // isShown also requires every parent to be visible, so this reads what the user would
        // actually see of the two field pairs.
        val shown = { listOf(binding.messageView, binding.thirdOptionView, binding.footerView, binding.fourthOptionView).map { it.root.isShown } }
        assertEquals(listOf(true, true, false, false), shown())
        // The second radio button swaps both pairs at once, and the first swaps them back.
        binding.secondRadioButton.performClick()
        assertEquals(listOf(false, false, true, true), shown())
        binding.firstRadioButton.performClick()
        assertEquals(listOf(true, true, false, false), shown())
    }
}
