package com.jd.vallario.ui.checkout.details.payments

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentBasketBinding
import com.google.android.gms.wallet.PaymentsClient
import com.jd.vallario.R
import com.jd.vallario.server.Shop
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.checkout.CheckoutActivity
import com.jd.vallario.ui.checkout.openBasket
import com.jd.vallario.ui.checkout.fragment
import com.jd.vallario.ui.checkout.guestCheckout
import com.jd.vallario.ui.checkout.basket.BasketFragment
import com.jd.vallario.ui.checkout.details.OrderSummaryFragment
import com.jd.vallario.ui.checkout.basket.BasketViewModel
import com.jd.vallario.ui.checkout.payment.PaymentDetailsFragment
import com.jd.vallario.ui.checkout.payment.PaymentDetailsViewModel
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.orderconfirmation.OrderConfirmationFragment
import com.jd.vallario.ui.payment.PaymentActivity
import com.jd.vallario.ui.rows
import com.jd.vallario.ui.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Klarna, Clearpay, Google Pay and gift card payments, each through the checkout's own flow up to
 * the answer of the stand-in (the shop server's pay-later and wallet payments, and Google Pay).
 */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsTest {

    @After
    fun walletUnpaid() = PaymentsClient.setTestResult(false, null)

    /** The fragment of that type once its view is up (the screen's texts where it does not come). */
    private inline fun <reified T : Fragment> shownFragment(activity: CheckoutActivity): T {
        idleMainLooperUntil { fragment<T>(activity)?.view != null }
        return fragment<T>(activity) ?: error("no ${T::class.simpleName}: ${texts(activity.window.decorView)}")
    }

    /** Whether the screen shows [text] (the checkout's snackbars fill the app's name into their message). */
    private fun shown(activity: CheckoutActivity, text: String): Boolean {
        idleMainLooperUntil { texts(activity.window.decorView).contains(text) }
        return texts(activity.window.decorView).contains(text)
    }

    private fun basket(activity: CheckoutActivity): FragmentBasketBinding {
        val basket = fragment<BasketFragment>(activity)!!
        val binding = DataBindingUtil.getBinding<FragmentBasketBinding>(basket.requireView())!!
        idleMainLooperUntil { basket.isResumed && binding.subtotalAmount.text.isNotEmpty() && binding.basketContinue.isEnabled }
        shadowOf(Looper.getMainLooper()).idle()
        return binding
    }

    /** A guest's checkout up to the payment step (guestCheckout: next day delivery, billing as delivery). */
    private fun toPaymentStep(extra: String = ""): Triple<Shop.Cart, CheckoutActivity, PaymentTypesFragment> {
        val (cart, activity) = guestCheckout(extra = extra)
        return Triple(cart, activity, paymentStep(activity))
    }

    /** The payment step once it lists the server's methods. */
    private fun paymentStep(activity: CheckoutActivity): PaymentTypesFragment {
        val listed = { fragment<PaymentTypesFragment>(activity)?.takeIf { it.view != null }?.let { ViewModelProvider(it)[PaymentTypesViewModel::class.java] } }
        idleMainLooperUntil { listed()?.initPaymentTypesView?.value != null }
        assertTrue(texts(activity.window.decorView).toString(), listed()?.initPaymentTypesView?.value != null)
        return fragment<PaymentTypesFragment>(activity)!!
    }

    /** Chooses the method of that name in the payment step's list and continues. */
    private fun pay(payment: PaymentTypesFragment, name: String) {
        val listed = ViewModelProvider(payment)[PaymentTypesViewModel::class.java].paymentMethodsList
        val position = listed.indexOfFirst { it.name == name }
        assertTrue(listed.map { it.name }.toString(), position >= 0)
        rows(payment.requireView().findViewById(R.id.payment_chooser_recycler_view))[position].performClick()
        payment.requireView().findViewById<View>(R.id.payment_chooser_continue_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Klarna opens the payment page, whose session the stand-in refuses: its error shows and nothing is paid. */
    @Test
    fun klarnaOpensThePaymentPageAndShowsTheRefusedSession() {
        val (cart, activity, payment) = toPaymentStep()
        pay(payment, "KLARNA CREDIT")
        val details = ViewModelProvider(shownFragment<PaymentDetailsFragment>(activity))[PaymentDetailsViewModel::class.java]
        idleMainLooperUntil { details.showDialog.value != null }
        assertTrue(shown(activity, activity.getString(details.showDialog.value!!)))
        assertEquals(false, cart.paid)
        assertNull(cart.orderId)
    }

    /** Clearpay asks the server for its order token; the refusal shows its error on the payment step. */
    @Test
    fun clearpayShowsTheRefusedOrderToken() {
        val (cart, activity, payment) = toPaymentStep()
        pay(payment, "CLEARPAY")
        val viewModel = ViewModelProvider(payment)[PaymentTypesViewModel::class.java]
        idleMainLooperUntil { viewModel.errorStringResId.value != null }
        assertTrue(shown(activity, activity.getString(viewModel.errorStringResId.value!!, activity.getString(R.string.app_name))))
        assertNull(fragment<PaymentDetailsFragment>(activity))
        assertEquals(false, cart.paid)
    }

    /**
     * Google Pay from the basket: unpaid, the payment sheet hands back nothing and the basket stays;
     * set paid by the test, its buyer is saved as the basket's guest customer and checkout opens on
     * the payment step (delivery and addresses from Google), which sends the token; the shop's stand-in refuses it.
     */
    @Test
    fun googlePayHandsItsBuyerAndTokenToTheCheckout() {
        val (cart, activity) = openBasket("""[{"SKU":"100201.0003","quantity":1}]""")
        basket(activity).googlepayButton.performClick()
        val basket = ViewModelProvider(fragment<BasketFragment>(activity)!!)[BasketViewModel::class.java]
        idleMainLooperUntil { basket.deliveryAddressCodes.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragment<OrderSummaryFragment>(activity))
        assertNull(cart.customer)

        val address = """{"name":"Ida Holm","phoneNumber":"07123 456789","address1":"3 Mill Lane","address2":"","locality":"Manchester","administrativeArea":"","postalCode":"M1 1AA","countryCode":"GB"}"""
        PaymentsClient.setTestResult(true, """{"email":"ida.${cart.id.lowercase()}@example.com","shippingAddress":$address,
            "paymentMethodData":{"info":{"billingAddress":$address},"tokenizationData":{"token":"gpay-token"}}}""")
        basket(activity).googlepayButton.performClick()
        shownFragment<OrderSummaryFragment>(activity)
        assertEquals("ida.${cart.id.lowercase()}@example.com", cart.customer.email)

        val payment = paymentStep(activity)
        pay(payment, "GOOGLE PAY")
        val viewModel = ViewModelProvider(payment)[PaymentTypesViewModel::class.java]
        idleMainLooperUntil { viewModel.errorStringResId.value != null }
        val refusal = activity.getString(viewModel.errorStringResId.value!!, activity.getString(R.string.app_name))
        idleMainLooperUntil { shown(activity, refusal) }
        assertTrue(shown(activity, refusal))
        assertEquals(false, cart.paid)
    }

    /** A basket covered by a gift card is paid with it: the server takes the balance and the order's confirmation lists its line. */
    @Test
    fun aGiftCardCoveringTheBasketPaysForTheOrder() {
        val (cart, activity, payment) = toPaymentStep(""","giftcards":[{"cardNumber":"6330000000000003","pin":"9012"}]""")
        payment.requireView().findViewById<View>(R.id.payment_chooser_continue_button).performClick()
        idleMainLooperUntil { fragment<OrderConfirmationFragment>(activity)?.view != null }
        assertEquals(true, cart.paid)
        assertTrue(cart.orderId != null)
        val lines = fragment<OrderConfirmationFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.mini_basket_list)
        val name = ShopServer.start().shop.size("100201.0003").product.name
        idleMainLooperUntil { texts(lines).contains(name) }
        assertTrue(texts(lines).toString(), texts(lines).contains(name))
    }

    /** A card goes to the payment screen with the checkout service's gateway and client key, which shows the card form (PaymentActivityTest goes on from there). */
    @Test
    fun aCardOpensThePaymentScreenWithItsGateway() {
        val (_, activity, payment) = toPaymentStep()
        pay(payment, "CARD")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, started.component?.className)
        assertEquals("scheme", started.getStringExtra("paymentType"))
        assertEquals("https://prod.commerce.example/checkout/adyen", started.getStringExtra("baseURL"))
        val form = Robolectric.buildActivity(PaymentActivity::class.java, started).setup().get()
        idleMainLooperUntil { form.findViewById<View>(com.adyen.checkout.card.R.id.editText_cardNumber) != null }
        assertTrue(form.findViewById<View>(com.adyen.checkout.card.R.id.editText_cardNumber) != null)
    }
}
