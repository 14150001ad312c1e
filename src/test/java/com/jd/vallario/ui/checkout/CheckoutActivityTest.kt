package com.jd.vallario.ui.checkout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonParser
import com.jd.vallario.server.Shop
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.checkout.basket.BasketFragment
import com.jd.vallario.ui.idleMainLooperUntil
import app.databinding.FragmentBasketBinding
import app.databinding.GiftCardPinDialogBinding
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.ui.giftcards.fragments.GiftCardPinDialog
import com.vallario.domain.exception.cart.FailedToApplyDiscount
import errors.ErrorMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckoutActivityTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens checkout on a basket that the stand-in server holds with [contents], as the app's saved basket. */
    private fun openBasket(contents: String): Pair<Shop.Cart, CheckoutActivity> {
        val shop = ShopServer.start().shop
        val cart = shop.createCart("gb", JsonParser.parseString("""{"contents":$contents}""").asJsonObject)
        RuntimeEnvironment.getApplication().getSharedPreferences("cart_preferences", Context.MODE_PRIVATE).edit()
            .putString("cart_id", cart.id).putLong("last_modified_time", System.currentTimeMillis()).commit()
        return cart to Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
    }

    /** The basket's rows as the screen's own adapter binds them, one view per row. */
    private fun rows(list: RecyclerView): List<View> {
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    /**
     * The basket screen changes a line's quantity and removes a line at the server, applies a
     * promo code the server knows and shows the refusal of one it does not, and applies a gift
     * card with its PIN.
     */
    @Test
    fun changesQuantityRemovesALineAndAppliesAPromoCodeAndAGiftCard() {
        val (cart, activity) = openBasket("""[{"SKU":"100201.0003","quantity":1},{"SKU":"100101.0002","quantity":1}]""")
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<BasketFragment>().single()
        val binding = DataBindingUtil.getBinding<FragmentBasketBinding>(fragment.requireView())!!
        val lines = { rows(binding.basketItems).filter { it.findViewById<View?>(R.id.basket_detail_list_item_increment_quantity_button) != null } }
        idleMainLooperUntil { lines().size == 2 }
        val changed = { before: Map<String, Int> -> idleMainLooperUntil { cart.lines != before } }

        val quantities = { lines().map { it.findViewById<TextView>(R.id.basket_detail_list_item_quantity).text.toString() } }

        lines()[0].findViewById<View>(R.id.basket_detail_list_item_increment_quantity_button).performClick()
        idleMainLooperUntil { quantities() == listOf("2", "1") }
        assertEquals(mapOf("100201.0003" to 2, "100101.0002" to 1), cart.lines)

        lines()[1].findViewById<View>(R.id.basket_detail_list_item_decrement_quantity_button).performClick()
        idleMainLooperUntil { quantities() == listOf("2") }
        assertEquals(mapOf("100201.0003" to 2), cart.lines)

        binding.promoCodeEdittext.setText(" welcome 10 ")
        binding.promoCodeApply.performClick()
        val discount = { binding.discountLabel.text.toString() }
        idleMainLooperUntil { discount().contains("WELCOME10") }
        assertEquals(listOf("WELCOME10"), cart.discountCodes)

        binding.promoCodeEdittext.setText("NOPE")
        binding.promoCodeApply.performClick()
        val refused = activity.getString(ErrorMapper.getMessageId(FailedToApplyDiscount()))
        idleMainLooperUntil { texts(activity.window.decorView).contains(refused) }
        assertTrue(texts(activity.window.decorView).contains(refused))
        assertEquals(listOf("WELCOME10"), cart.discountCodes)

        binding.basketDetailGiftCard.setText("6330000000000001")
        binding.addGiftCard.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pin = fragment.parentFragmentManager.findFragmentByTag("GiftCardPin") as GiftCardPinDialog
        val pinBinding = DataBindingUtil.getBinding<GiftCardPinDialogBinding>(pin.requireView())!!
        pinBinding.pinInput.editText.setText("1234")
        pinBinding.negativeButton.performClick()
        idleMainLooperUntil { cart.giftCards.isNotEmpty() }
        assertEquals(listOf("6330000000000001"), cart.giftCards.map { it.number })
    }
}
