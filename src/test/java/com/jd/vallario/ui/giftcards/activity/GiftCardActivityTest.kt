/*
 * Drives the gift card balance screen under Robolectric against the shop server that
 * ShopServer.start brings up. Each check types a card number, opens the PIN dialog, enters a PIN
 * and confirms. The test then polls the main looper until the server's answer shows up as a
 * balance or as an error message.
 */
package com.jd.vallario.ui.giftcards.activity

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.GiftCardBalanceBinding
import app.databinding.GiftCardPinDialogBinding
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.giftcards.fragments.GiftCardBalanceFragment
import com.jd.vallario.ui.giftcards.fragments.GiftCardPinDialog
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GiftCardActivityTest {

    /**
     * The balance checker asks for the PIN of the card number typed in (its confirm button says so) and shows the
     * balance the server holds for it; a number that the server doesn't hold shows its refusal, and the balance goes.
     */
    @Test
    fun showsTheBalanceOfACardWithItsPin() {
        ShopServer.start()
        val activity = Robolectric.buildActivity(GiftCardActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GiftCardBalanceFragment>().single()
        val binding = DataBindingUtil.getBinding<GiftCardBalanceBinding>(fragment.requireView())!!
        // Each call replaces the card number, so the second check reuses the same fragment and
        // binding. The idle lets the tap add the PIN dialog under the tag "GiftCardPin" before it
        // is looked up.
        val check = { number: String ->
            binding.cardNumberInput.setText(number)
            binding.checkBalanceButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val pin = fragment.parentFragmentManager.findFragmentByTag("GiftCardPin") as GiftCardPinDialog
            val pinBinding = DataBindingUtil.getBinding<GiftCardPinDialogBinding>(pin.requireView())!!
            pinBinding.pinInput.editText.setText("5678")
            assertEquals("Confirm", pinBinding.negativeButton.text.toString())
            pinBinding.negativeButton.performClick()
        }

        check("6330000000000002")
        // The balance arrives asynchronously, so the looper is idled until the text holds the
        // expected amount.
        idleMainLooperUntil { binding.balanceValueText.text.contains("150.00") }
        assertTrue(binding.balanceValueText.text.toString(), binding.balanceValueText.text.contains("150.00") && binding.balanceValueText.isShown)

        check("6330000000000009")
        // The refusal is matched by its resource text anywhere in the window, and the earlier
        // balance must be hidden afterwards.
        val refused = activity.getString(R.string.giftcard_not_recognised)
        idleMainLooperUntil { texts(activity.window.decorView).contains(refused) }
        assertTrue(texts(activity.window.decorView).contains(refused))
        assertFalse(binding.balanceValueText.isShown)
    }
}
