package com.jd.vallario.ui.giftcards.activity

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.GiftCardBalanceBinding
import app.databinding.GiftCardPinDialogBinding
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.giftcards.fragments.GiftCardBalanceFragment
import com.jd.vallario.ui.giftcards.fragments.GiftCardPinDialog
import com.jd.vallario.ui.idleMainLooperUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GiftCardActivityTest {

    /** The balance checker asks for the PIN of the card number typed in and shows the balance the server holds for it. */
    @Test
    fun showsTheBalanceOfACardWithItsPin() {
        ShopServer.start()
        val activity = Robolectric.buildActivity(GiftCardActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GiftCardBalanceFragment>().single()
        val binding = DataBindingUtil.getBinding<GiftCardBalanceBinding>(fragment.requireView())!!

        binding.cardNumberInput.setText("6330000000000002")
        binding.checkBalanceButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pin = fragment.parentFragmentManager.findFragmentByTag("GiftCardPin") as GiftCardPinDialog
        val pinBinding = DataBindingUtil.getBinding<GiftCardPinDialogBinding>(pin.requireView())!!
        pinBinding.pinInput.editText.setText("5678")
        pinBinding.negativeButton.performClick()

        idleMainLooperUntil { binding.balanceValueText.text.contains("150.00") }
        assertTrue(binding.balanceValueText.text.toString(), binding.balanceValueText.text.contains("150.00"))
    }
}
