package com.jd.vallario.ui.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import com.adyen.checkout.redirect.RedirectComponent
import com.google.gson.JsonParser
import com.jd.vallario.R
import com.jd.vallario.server.Shop
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.checkout.CheckoutActivity
import com.jd.vallario.ui.payment.storedcard.StoredCardListFragment
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.texts
import com.jd.vallario.ui.views
import java.security.Security
import java.time.Duration
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

/**
 * The checkout service's payments on the payment screen, opened as the checkout's payment step
 * opens it: the stand-in gateway offers the method, the screen shows Adyen's component for it, and
 * the pay button sends the payment; the gateway's answer carries the action that the code runs
 * (the issuer's page, WeChat Pay's app), and it takes no money.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {

    private fun openPayment(type: String, name: String, customer: Shop.Customer = signInAtTheServer(
        """{"email":"$type@example.com","password":"secret-6","firstName":"Ida","lastName":"Vos"}""").first): ActivityController<PaymentActivity> {
        val cart = ShopServer.start().shop.createCart("gb", JsonParser.parseString(
            """{"contents":[{"SKU":"100201.0003","quantity":1}],"customer":{"ID":"${customer.id}"}}""").asJsonObject)
        RuntimeEnvironment.getApplication().getSharedPreferences("cart_preferences", Context.MODE_PRIVATE).edit()
            .putString("cart_id", cart.id).putLong("last_modified_time", System.currentTimeMillis()).commit()
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        idleMainLooperUntil { texts(checkout.window.decorView).any { it.contains("£") } }
        // The extras of the checkout's payment step (PaymentTypesFragment.initPayment).
        val intent = Intent(checkout, PaymentActivity::class.java)
            .putExtra("paymentType", type).putExtra("baseURL", "https://prod.commerce.example/checkout/adyen")
            .putExtra("paymentName", name).putExtra("paymentMethodNumber", 3)
            .putExtra("clientKey", "live_ABCDEFGHIJKLMNOPQRSTUVWXYZ012345").putExtra("provider", "adyen")
        val controller = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup()
        idleMainLooperUntil { controller.get().supportFragmentManager.fragments.any { it is PaymentFragment && it.view != null } }
        return controller
    }

    /** Presses pay once the component's input is valid; gives the page that the payment opens, if any, or null once [done]. */
    private fun pay(activity: PaymentActivity, done: () -> Boolean = { false }): Uri? {
        val button = activity.findViewById<View>(R.id.payment_btn)
        idleMainLooperUntil { button.isClickable }
        assertTrue(button.isClickable)
        button.performClick()
        var page: Uri? = null
        idleMainLooperUntil {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.action == Intent.ACTION_VIEW }?.let { page = it.data }
            page != null || done()
        }
        return page
    }

    /**
     * A new card (encrypted with the public key of Adyen's client key service) is sent to 3-D
     * Secure: the issuer's page opens; back on the return URL, the redirect's result goes to the
     * gateway, which refuses the payment, and the screen says so.
     */
    @Test
    fun aCardPaymentGoesThrough3DSecureAndItsResultIsRefused() {
        Security.addProvider(BouncyCastleProvider()) // Android's own "BC" provider, which the JVM lacks (AES/CCM)
        val controller = openPayment("scheme", "Card")
        val activity = controller.get()
        val fields = views(activity.window.decorView).filterIsInstance<EditText>()
        listOf("4111 1111 1111 1111", "03/30", "737", "Ida Vos").forEachIndexed { i, text -> fields[i].setText(text) }

        val threeDSecure = pay(activity)!!
        assertTrue(threeDSecure.toString(), threeDSecure.path!!.startsWith("/threeds/PAY"))

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(RedirectComponent.getReturnUrl(activity) + "?redirectResult=AB12")))
        val refused = activity.getString(R.string.payment_error_default)
        idleMainLooperUntil { texts(activity.window.decorView).contains(refused) }
        assertTrue(texts(activity.window.decorView).contains(refused))
    }

    /**
     * A signed-in customer's new card with "save card" on is stored by the gateway (set to
     * authorise, as a test may) once 3-D Secure passes; the next payment offers it, the stored-card
     * screen (opened by the payment screen's change button) picks it, and it pays by its reference
     * with its security code alone.
     */
    @Test
    fun aCardSavedByAPaymentPaysTheNextOneFromTheStoredCardScreen() {
        Security.addProvider(BouncyCastleProvider())
        val shop = ShopServer.start().shop
        shop.cardPaymentsAuthorised = true
        try {
            val (customer, _) = signInAtTheServer("""{"email":"saver@example.com","password":"secret-6","firstName":"Ida","lastName":"Vos"}""")
            val first = openPayment("scheme", "Card", customer)
            // "Save card" first: the card's state is made again after each change, and only one made
            // after the switch and the last field is complete and lets the payment go.
            first.get().findViewById<CompoundButton>(com.adyen.checkout.card.R.id.switch_storePaymentMethod).isChecked = true
            val fields = views(first.get().window.decorView).filterIsInstance<EditText>()
            listOf("4111 1111 1111 1111", "03/30", "737", "Ida Vos").forEachIndexed { i, text -> fields[i].setText(text) }
            pay(first.get())
            first.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(RedirectComponent.getReturnUrl(first.get()) + "?redirectResult=AB12")))
            idleMainLooperUntil { first.get().isFinishing }
            assertEquals(listOf("**** 1111"), customer.cards.map { it["cardNumber"].asString })

            val activity = openPayment("scheme", "Card", customer).get()
            val container = { activity.supportFragmentManager.findFragmentById(R.id.container) }
            activity.findViewById<View>(R.id.add_card_btn).performClick()
            idleMainLooperUntil { texts(activity.window.decorView).contains("visa (1111)") }
            activity.findViewById<View>(R.id.radiobtn).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a frame: the list rebinds the chosen card
            activity.findViewById<View>(R.id.cancel_button).performClick()
            idleMainLooperUntil { container() is PaymentFragment && container()!!.view != null }
            activity.findViewById<EditText>(com.adyen.checkout.card.R.id.editText_securityCode).setText("737")
            assertEquals(null, pay(activity) { activity.isFinishing })
            val order = shop.orders[shadowOf(activity).resultIntent.getStringExtra("orderConfirmationID")]!!
            assertTrue(order.cart.customer === customer && shop.orders.values.count { it.cart.customer === customer } == 2)
        } finally {
            shop.cardPaymentsAuthorised = false
        }
    }

    /** A stored card chosen and then deleted on the stored-card screen is not paid with: its confirm button keeps the screen. */
    @Test
    fun aChosenCardDeletedOnTheStoredCardScreenIsNotPaidWith() {
        val (customer, _) = signInAtTheServer("""{"email":"deleter@example.com","password":"secret-6","firstName":"Ida","lastName":"Vos"}""")
        listOf("1111", "4444").forEach { customer.cards.add(JsonParser.parseString(
            """{"ID":"CARD$it","clientName":"Ida Vos","type":"VISA","cardNumber":"**** $it","expiryDate":"03/30"}""").asJsonObject) }
        val activity = openPayment("scheme", "Card", customer).get()
        activity.findViewById<View>(R.id.add_card_btn).performClick()
        idleMainLooperUntil { texts(activity.window.decorView).contains("visa (1111)") }
        activity.findViewById<View>(R.id.radiobtn).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a frame: the list rebinds the chosen card
        activity.findViewById<View>(R.id.img_delete_card).performClick()
        idleMainLooperUntil { !texts(activity.window.decorView).contains("visa (1111)") }
        activity.findViewById<View>(R.id.cancel_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is StoredCardListFragment)
    }

    /** iDEAL: the issuer chosen in Adyen's issuer list is the bank whose page the payment opens. */
    @Test
    fun anIdealPaymentOpensTheChosenBanksPage() {
        val activity = openPayment("ideal", "iDEAL").get()
        val issuers = views(activity.window.decorView).filterIsInstance<AdapterView<*>>().single()
        assertEquals(2, issuers.adapter.count)
        issuers.setSelection(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a frame: the list lays out and reports the choice

        val bank = pay(activity).toString()
        assertTrue(bank, bank.contains("/ideal/1154/PAY"))
    }

    /** WeChat Pay: the gateway's order goes to WeChat's SDK, which finds no WeChat app to pay in. */
    @Test
    fun aWeChatPayOrderIsHandedToWeChatsSdk() {
        val activity = openPayment("wechatpaySDK", "WeChat Pay").get()
        ShadowLog.clear()
        val payRequest = { ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq") } }
        assertEquals(null, pay(activity, payRequest))
        assertTrue(payRequest())
        val connecting = activity.getString(R.string.payment_error_problem_in_connecting, "WeChat Pay")
        assertTrue(!texts(activity.window.decorView).contains(connecting))
    }
}
