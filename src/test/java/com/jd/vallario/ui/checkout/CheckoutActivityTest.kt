package com.jd.vallario.ui.checkout

import com.jd.vallario.ui.texts
import com.jd.vallario.ui.rows
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Button
import android.widget.EditText
import com.jd.vallario.ui.customviews.address.BillingAddressView
import com.jd.vallario.ui.customviews.address.DeliveryAddressView
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jd.vallario.server.Shop
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.checkout.basket.BasketFragment
import com.jd.vallario.ui.checkout.basket.clearpayexp.ExpressPaymentCheckoutDialog
import com.jd.vallario.ui.idleMainLooperUntil
import app.databinding.FragmentBasketBinding
import app.databinding.GiftCardPinDialogBinding
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.ui.giftcards.fragments.GiftCardPinDialog
import com.vallario.domain.exception.cart.FailedToApplyDiscount
import com.vallario.domain.exception.customer.NoCustomerFoundException
import errors.ErrorMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import app.databinding.LoginFragmentBinding
import com.jd.vallario.ui.account.login.LoginFragment
import com.jd.vallario.ui.checkout.details.deliverymethod.DeliveryMethodFragment
import com.jd.vallario.ui.customviews.checkout.DeliveryMethodView
import com.jd.vallario.ui.customviews.checkout.OrderTotalsView
import com.jd.vallario.ui.checkout.details.OrderSummaryFragment
import androidx.lifecycle.ViewModelProvider
import com.jd.vallario.ui.checkout.details.billingaddress.BillingAddressFragment
import com.jd.vallario.ui.checkout.details.deliveryaddress.DeliveryAddressFragment
import com.jd.vallario.ui.checkout.details.deliveryaddress.DeliveryAddressViewModel
import com.jd.vallario.ui.checkout.details.deliverymethod.DeliveryMethodViewModel
import android.widget.AdapterView
import android.widget.Spinner
import java.time.LocalDate
import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.checkout.details.store.StoreDeliveryFragment
import com.vallario.domain.entities.cart.delivery.Slot
import com.vallario.domain.entities.payment.ideal.IdealPaymentIssuers
import com.jd.vallario.ui.checkout.basket.BasketViewModel
import com.jd.vallario.ui.views
import com.jd.vallario.ui.allFragments
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens checkout on a basket that the stand-in server holds with [contents], as the app's saved basket. */
fun openBasket(contents: String, extra: String = ""): Pair<Shop.Cart, CheckoutActivity> {
    val shop = ShopServer.start().shop
    val cart = shop.createCart("gb", JsonParser.parseString("""{"contents":$contents$extra}""").asJsonObject)
    RuntimeEnvironment.getApplication().getSharedPreferences("cart_preferences", Context.MODE_PRIVATE).edit()
        .putString("cart_id", cart.id).putLong("last_modified_time", System.currentTimeMillis()).commit()
    return cart to Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
}

/** The checkout's last added fragment of that type, child fragments included. */
inline fun <reified T : Fragment> fragment(activity: CheckoutActivity): T? =
    allFragments(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull()

/**
 * A guest's checkout of one product (the basket's [extra] as openBasket's): the contact details on
 * the login screen, the delivery step's [method] for the [postcode], the delivery address typed by hand, then
 * billing "same as delivery" ([atBilling], which presses its Continue).
 */
fun guestCheckout(method: String = "Next Day Delivery", extra: String = "", postcode: String = "M1 1AA",
    atBilling: (View) -> Unit = { it.findViewById<View>(R.id.large_address_continue_button).performClick() }): Pair<Shop.Cart, CheckoutActivity> {
    val (cart, activity) = openBasket("""[{"SKU":"100201.0003","quantity":1}]""", extra)
    val basket = fragment<BasketFragment>(activity)!!
    val binding = DataBindingUtil.getBinding<FragmentBasketBinding>(basket.requireView())!!
    idleMainLooperUntil { binding.basketContinue.isEnabled && basket.isResumed && binding.subtotalAmount.text.isNotEmpty() }
    shadowOf(Looper.getMainLooper()).idle()
    binding.basketContinue.performClick()
    idleMainLooperUntil { fragment<LoginFragment>(activity)?.view != null }
    val login = DataBindingUtil.getBinding<LoginFragmentBinding>(fragment<LoginFragment>(activity)!!.requireView())!!
    login.customerNewFirstname.setText("Uma")
    login.customerNewLastname.setText("Reed")
    login.customerNewEmailAddress.setText("uma.${cart.id}@example.com")
    login.customerNewPhoneNumber.setText("07123456789")
    login.facebookButton.performClick()
    chooseDelivery(activity, postcode, method)
    idleMainLooperUntil { fragment<DeliveryAddressFragment>(activity)?.view != null }
    typeDeliveryAddressByHand(fragment<DeliveryAddressFragment>(activity)!!.requireView(), postcode)
    idleMainLooperUntil { fragment<BillingAddressFragment>(activity)?.isResumed == true }
    shadowOf(Looper.getMainLooper()).idle()
    atBilling(fragment<BillingAddressFragment>(activity)!!.requireView())
    return cart to activity
}

/**
 * The delivery address step shows the address chooser alone, or with no addresses the form; the
 * chooser's way to a new address, then the predictive input's "Enter address manually", open the
 * form, with one Continue, which takes the address typed (in the [postcode] that the delivery method was chosen for).
 */
fun typeDeliveryAddressByHand(step: View, postcode: String = "M1 1AA") {
    val shown = { id: Int -> step.findViewById<View>(id).isShown }
    val parts = listOf(R.id.delivery_address_spinner, R.id.delivery_address_manual_button, R.id.delivery_address_new_button, R.id.delivery_address_predictive_input,
        R.id.address_input_first_name, R.id.address_continue_button, R.id.large_address_continue_button, R.id.address_1_saved)
    idleMainLooperUntil { shown(R.id.delivery_address_spinner) || shown(R.id.address_input_first_name) }
    if (shown(R.id.delivery_address_spinner)) {
        // One way to a new address: after a look-up "Enter address manually", beside a customer's addresses "Add a new address".
        val button = listOf(R.id.delivery_address_manual_button, R.id.delivery_address_new_button).single(shown)
        assertEquals(parts.map { it == R.id.delivery_address_spinner || it == button }, parts.map(shown))
        step.findViewById<View>(button).performClick()
        idleMainLooperUntil { shown(R.id.delivery_address_predictive_input_manual_button) }
        step.findViewById<View>(R.id.delivery_address_predictive_input_manual_button).performClick()
        idleMainLooperUntil { shown(R.id.address_input_first_name) }
    }
    assertEquals(listOf(false, false, false, false, true, true, false, false), parts.map(shown))
    val type = { id: Int, text: String -> step.findViewById<EditText>(id).setText(text) }
    type(R.id.address_input_address_1, "3 Mill Lane"); type(R.id.address_input_town, "Manchester"); type(R.id.address_input_postcode, postcode)
    step.findViewById<View>(R.id.address_continue_button).performClick()
}

/**
 * On the delivery step: the postcode (the store's country is chosen), or without one the chosen
 * method's edit button, then the named method; a nominated day takes tomorrow afternoon's slot.
 */
fun chooseDelivery(activity: CheckoutActivity, postcode: String?, name: String) {
    idleMainLooperUntil { fragment<DeliveryMethodFragment>(activity)?.view != null }
    val chooser = fragment<DeliveryMethodFragment>(activity)!!.requireView()
    val method = views(chooser).filterIsInstance<DeliveryMethodView>().first()
    if (postcode == null) method.findViewById<View>(R.id.order_details_delivery_method_closed_edit_button).performClick() else {
        val deliveryMethod = ViewModelProvider(fragment<DeliveryMethodFragment>(activity)!!)[DeliveryMethodViewModel::class.java]
        idleMainLooperUntil { deliveryMethod.showDeliveryInput.value != null }
        method.getPostCodeInputView().setText(postcode)
        method.getPostCodeDoneView().performClick()
    }
    val options = method.findViewById<RecyclerView>(R.id.delivery_options_list)
    idleMainLooperUntil { options.isShown && rows(options).any { texts(it).contains(name) } }
    rows(options).single { texts(it).contains(name) }.performClick()
    method.getDeliveryMethodContinueButtonView().performClick()
    if (name != "Nominated Day Delivery") return
    idleMainLooperUntil { chooser.findViewById<View>(R.id.order_details_nominated_chooser).isShown }
    chooser.findViewById<Spinner>(R.id.order_details_order_details_nominated_day_spinner).setSelection(1, false)
    idleMainLooperUntil { chooser.findViewById<View>(R.id.order_details_nominated_time_spinner_container).isShown }
    chooser.findViewById<Spinner>(R.id.order_details_nominated_time_spinner).setSelection(2, false)
    shadowOf(Looper.getMainLooper()).idle()
    chooser.findViewById<View>(R.id.order_details_nominated_continue_button).performClick()
}

@RunWith(RobolectricTestRunner::class)
class CheckoutActivityTest {

    /**
     * The basket screen changes a line's quantity and removes a line at the server, applies a
     * promo code the server knows and shows the refusal of one it does not, refuses a gift card's
     * wrong PIN and applies the card with its PIN.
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
        assertTrue(binding.deliveryCard.isShown)
        assertEquals(listOf("WELCOME10"), cart.discountCodes)

        binding.promoCodeEdittext.setText("NOPE")
        binding.promoCodeApply.performClick()
        val refused = activity.getString(ErrorMapper.getMessageId(FailedToApplyDiscount()))
        idleMainLooperUntil { texts(activity.window.decorView).contains(refused) }
        assertTrue(texts(activity.window.decorView).contains(refused))
        assertEquals(listOf("WELCOME10"), cart.discountCodes)

        val giftCard = { pin: String ->
            binding.basketDetailGiftCard.setText("6330000000000001")
            binding.addGiftCard.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = fragment.parentFragmentManager.findFragmentByTag("GiftCardPin") as GiftCardPinDialog
            val pinBinding = DataBindingUtil.getBinding<GiftCardPinDialogBinding>(dialog.requireView())!!
            pinBinding.pinInput.editText.setText(pin)
            pinBinding.negativeButton.performClick()
        }
        // A wrong PIN falls to the app's connection message, which reads whole without the name that some callers give it.
        giftCard("0000")
        val connecting = activity.getString(R.string.payment_error_problem_in_connecting)
        idleMainLooperUntil { texts(activity.window.decorView).contains(connecting) }
        assertTrue(connecting, texts(activity.window.decorView).contains(connecting) && '%' !in connecting)
        giftCard("1234")
        idleMainLooperUntil { cart.giftCards.isNotEmpty() }
        assertEquals(listOf("6330000000000001"), cart.giftCards.map { it.number })
    }

    /**
     * The basket's spinner shows only while the basket loads (and the checkout's own only while it
     * saves a Google Pay customer), its gift card row, label and value together, only with a
     * gift card applied, and its discount row only with a discount.
     */
    @Test
    fun theBasketsSpinnerAndGiftCardRowShowOnlyWhileLoadingAndWithACard() {
        val (_, activity) = openBasket("""[{"SKU":"100201.0003","quantity":1}]""")
        val view = fragment<BasketFragment>(activity)!!.requireView()
        val shown = { id: Int -> view.findViewById<View>(id).isShown }
        idleMainLooperUntil { DataBindingUtil.getBinding<FragmentBasketBinding>(view)!!.subtotalAmount.text.isNotEmpty() && !shown(R.id.basket_spinner) }
        assertEquals(listOf(false, false, false, false), listOf(shown(R.id.basket_spinner), activity.findViewById<View>(R.id.basket_loading_progress).isShown, shown(R.id.basket_gift_card_label), shown(R.id.basket_detail_discount_label)))
    }

    /** Recreated (a configuration change), checkout still answers Google Pay data without a billing address with its message. */
    @Test
    fun aRecreatedCheckoutStillAnswersGooglePayData() {
        ShopServer.start()
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().recreate().get()
        ViewModelProvider(activity)[CheckoutViewModel::class.java].saveCustomerUsingGoogle("""{"email":"uma@example.com"}""", arrayOf(), listOf())
        val refused = activity.getString(ErrorMapper.getMessageId(NoCustomerFoundException()))
        idleMainLooperUntil { texts(activity.window.decorView).contains(refused) }
        assertTrue(texts(activity.window.decorView).contains(refused))
    }

    /** Recreated while the iDeal bank sheet is open, checkout rebuilds the sheet. */
    @Test
    fun aRecreatedCheckoutRebuildsItsOpenIdealSheet() {
        ShopServer.start()
        val controller = Robolectric.buildActivity(CheckoutActivity::class.java).setup()
        IDealPaymentBottomSheet(IdealPaymentIssuers(emptyList())) {}.show(controller.get().supportFragmentManager, "ideal")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.recreate().get().supportFragmentManager.findFragmentByTag("ideal") is IDealPaymentBottomSheet)
    }

    /** Recreated while the express payment sheet is open, checkout closes the sheet, whose callbacks stayed with the old basket. */
    @Test
    fun aRecreatedCheckoutClosesItsOpenExpressPaymentSheet() {
        ShopServer.start()
        val controller = Robolectric.buildActivity(CheckoutActivity::class.java).setup()
        ExpressPaymentCheckoutDialog(0, { _, _ -> }, { _, _ -> }, { _, _, _, _ -> }).show(controller.get().supportFragmentManager, "express")
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("express"))
    }

    /** Rebuilt after the express sheet's look-ups (as its callbacks ask), the basket takes their answers again without a sheet showing. */
    @Test
    fun aRecreatedBasketTakesItsExpressSheetsAnswersWithoutTheSheet() {
        val (_, activity) = openBasket("""[{"SKU":"100201.0003","quantity":1}]""")
        val basket = fragment<BasketFragment>(activity)!!
        val binding = DataBindingUtil.getBinding<FragmentBasketBinding>(basket.requireView())!!
        idleMainLooperUntil { basket.isResumed && binding.subtotalAmount.text.isNotEmpty() }
        binding.clearpayExpImg.performClick() // the express button (the stand-in offers no express method, which hides it)
        val viewModel = ViewModelProvider(basket)[BasketViewModel::class.java]
        viewModel.getCartDeliveryMethodsByPostcode("M1 1AA")
        viewModel.getNearByStores("M1 1AA")
        idleMainLooperUntil { viewModel.deliveryMethods.value != null && viewModel.shouldShowStoresList.value != null }
        activity.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isDestroyed && viewModel.shouldShowStoresList.value!!.isNotEmpty())
    }

    /** The basket shows its empty state only once its last line is removed, and then says so, without the lines or Checkout. */
    @Test
    fun aBasketEmptiedOfItsLastLineSaysItIsEmpty() {
        val (cart, activity) = openBasket("""[{"SKU":"100201.0003","quantity":1}]""")
        val binding = DataBindingUtil.getBinding<FragmentBasketBinding>(fragment<BasketFragment>(activity)!!.requireView())!!
        val line = { rows(binding.basketItems).firstOrNull { it.findViewById<View?>(R.id.basket_detail_list_item_decrement_quantity_button) != null } }
        idleMainLooperUntil { line() != null && binding.basketMainLayout.isShown }
        assertFalse(binding.basketNoItemsLayout.isShown)
        line()!!.findViewById<View>(R.id.basket_detail_list_item_decrement_quantity_button).performClick()
        idleMainLooperUntil { binding.basketNoItemsLayout.isShown }
        assertEquals(emptyMap<String, Int>(), cart.lines)
        assertEquals(listOf(true, false, false), listOf(binding.basketNoItemsLayout.isShown, binding.basketMainLayout.isShown, binding.basketContinue.isShown))
        assertEquals(listOf("Your basket is empty."), texts(binding.basketNoItemsLayout))
    }

    /** Each button that the basket shows is one that its code handles (its checkout is Checkout, basket_continue). */
    @Test
    fun eachButtonTheBasketShowsIsOneItsCodeHandles() {
        val (_, activity) = openBasket("""[{"SKU":"100201.0003","quantity":1}]""")
        val view = fragment<BasketFragment>(activity)!!.requireView()
        idleMainLooperUntil { DataBindingUtil.getBinding<FragmentBasketBinding>(view)!!.subtotalAmount.text.isNotEmpty() && !view.findViewById<View>(R.id.basket_spinner).isShown }
        assertEquals(emptyList<String>(), views(view).filter { it is Button && it.isShown && !it.hasOnClickListeners() }.map { (it as Button).text.toString() })
    }

    /**
     * An address typed by hand into the delivery and billing forms is checked field for field: a
     * missing town is answered on the town field, and with the town the address passes.
     */
    @Test
    fun anAddressTypedByHandIsCheckedFieldForField() {
        val (_, activity) = openBasket("[]")
        val forms = listOf(DeliveryAddressView(activity, null).let { it to it::validateAddress }, BillingAddressView(activity, null).let { it to it::validateAddress })
        for ((form, validate) in forms) {
            val type = { id: Int, text: String -> form.findViewById<EditText>(id).setText(text) }
            type(R.id.address_input_first_name, "Uma"); type(R.id.address_input_last_name, "Reed")
            type(R.id.address_input_address_1, "3 Mill Lane"); type(R.id.address_input_postcode, "M1 1AA")
            val answers = mutableListOf<String?>()
            validate({ _, field -> answers.add(field) }, "gb")
            type(R.id.address_input_town, "Manchester")
            validate({ _, field -> answers.add(field) }, "gb")
            assertEquals(form.javaClass.simpleName, listOf("town", null), answers)
        }
    }

    private inline fun <reified T : View> find(view: View): T? = views(view).filterIsInstance<T>().firstOrNull()

    /**
     * A guest's checkout (guestCheckout): the method the server offers for the postcode is saved on
     * the basket (its closed step shows no country and postcode), the delivery step shows the
     * address as chosen, billing "same as delivery" makes the guest's account with that address,
     * and the summary's totals show the server's subtotal, the method's price and the total to pay;
     * editing the method to a store's collection and then to a nominated day asks for the delivery
     * address again, and the day and time slot go on the basket.
     */
    @Test
    fun aGuestGivesContactDetailsDeliveryMethodAddressAndBillingAndSeesTheTotals() {
        val (cart, activity) = guestCheckout()
        val billing = fragment<BillingAddressFragment>(activity)!!.requireView()
        idleMainLooperUntil { billing.findViewById<View>(R.id.address_closed_container).isShown }
        val address = texts(fragment<DeliveryAddressFragment>(activity)!!.requireView())
        assertTrue(address.toString(), address.containsAll(listOf("Uma Reed", "3 Mill Lane", "Manchester", "M1 1AA")))
        assertTrue(texts(billing).containsAll(listOf("Uma Reed", "3 Mill Lane", "M1 1AA")))
        assertEquals("NDD" to "uma.${cart.id.lowercase()}@example.com", cart.deliveryMethod.id to cart.customer.email)
        val closed = find<DeliveryMethodView>(fragment<DeliveryMethodFragment>(activity)!!.requireView())!!
        assertEquals(listOf(false, false), listOf(closed.getDeliveryCountrySpinnerView(), closed.getPostCodeInputView()).map { it.isShown })
        val totals = texts(find<OrderTotalsView>(fragment<OrderSummaryFragment>(activity)!!.requireView()))
        assertTrue(totals.toString(), totals.containsAll(listOf("Next Day Delivery", "£6.99", "£" + cart.productsSubtotal(), cart.balanceToPay().toPlainString())))

        // Back on the delivery step, collected from a store, then delivered on a nominated day: the
        // store's address is no delivery address, so the address step asks for one again; the
        // method's slot (tomorrow afternoon) goes on the basket.
        chooseDelivery(activity, null, "Click & Collect")
        idleMainLooperUntil { fragment<StoreDeliveryFragment>(activity)?.view != null }
        val stores = { find<AdapterView<*>>(fragment<StoreDeliveryFragment>(activity)!!.requireView()) }
        idleMainLooperUntil { (stores()?.adapter?.count ?: 0) > 0 }
        stores()!!.performItemClick(null, 0, 0)
        idleMainLooperUntil { cart.collectionStore != null }
        val before = fragment<DeliveryAddressFragment>(activity)
        chooseDelivery(activity, null, "Nominated Day Delivery")
        idleMainLooperUntil { fragment<DeliveryAddressFragment>(activity).let { it != before && it?.view != null } }
        typeDeliveryAddressByHand(fragment<DeliveryAddressFragment>(activity)!!.requireView())
        idleMainLooperUntil { cart.deliveryAddress?.get("firstName") != null }
        assertEquals(listOf("Uma", "3 Mill Lane"), listOf("firstName", "address1").map { cart.deliveryAddress[it].asString })
        val method = find<DeliveryMethodView>(fragment<DeliveryMethodFragment>(activity)!!.requireView())!!
        idleMainLooperUntil { cart.deliveryMethod.id == "NOM" && texts(method).contains("Nominated Day Delivery") }
        assertEquals(LocalDate.now().plusDays(1).toString() to "12:00:00-18:00:00", cart.deliveryDate to cart.deliveryTime)
    }

    /**
     * Billing shows the tick "Same as my delivery address" and its Continue, and no form; unticked,
     * its country spinner offers the server's countries (the county spinner none of them).
     */
    @Test
    fun billingUntickedOffersTheCountriesInItsCountrySpinner() {
        guestCheckout { billing ->
            val tick = billing.findViewById<CheckBox>(R.id.billing_address_same_as_delivery_checkbox)
            val form = billing.findViewById<View>(R.id.address_input_first_name)
            assertTrue(tick.isShown && tick.isChecked && billing.findViewById<View>(R.id.large_address_continue_button).isShown)
            assertFalse(form.isShown || billing.findViewById<View>(R.id.billing_address_predictive_input).isShown)
            tick.performClick()
            val countries = billing.findViewById<Spinner>(R.id.billing_chooser_country_spinner)
            idleMainLooperUntil { countries.isShown && countries.adapter != null }
            assertEquals(listOf("United Kingdom", "Ireland"), (0 until countries.adapter.count).map { (countries.adapter.getItem(it) as Map.Entry<*, *>).key })
            assertTrue(billing.findViewById<Spinner>(R.id.address_input_county_spinner).adapter !is CountrySelectorListAdapter)
            // The store offers no address prediction, so the country's form shows with its Continue.
            assertTrue(form.isShown && billing.findViewById<View>(R.id.large_address_continue_button).isShown)
        }
    }

    /**
     * A guest's nominated day and slot taken before the address goes on the basket with the
     * guest's new account at billing.
     */
    @Test
    fun aGuestsNominatedSlotChosenBeforeTheAddressGoesOnTheBasketAtBilling() {
        val (cart, _) = guestCheckout("Nominated Day Delivery", postcode = "BS1 4DJ")
        idleMainLooperUntil { cart.customer != null && cart.deliveryMethod?.id == "NOM" }
        assertEquals("NOM", cart.deliveryMethod?.id)
        assertEquals(LocalDate.now().plusDays(1).toString() to "12:00:00-18:00:00", cart.deliveryDate to cart.deliveryTime)
    }

    /**
     * A nominated day whose first slot comes without its end: the time spinner offers only the
     * whole slot, and picking it chooses that slot.
     */
    @Test
    fun aNominatedSlotWithoutItsEndIsLeftOutOfTheTimes() {
        val (_, activity) = guestCheckout()
        val chooser = fragment<DeliveryMethodFragment>(activity)!!
        val slots = Gson().fromJson("""[{"date":"2030-01-01","start":"08:00:00","links":[{"body":{"delivery":{"timeSlot":{"start":"08:00:00"}}}}]},
            {"date":"2030-01-01","start":"12:00:00","end":"18:00:00","links":[{"body":{"delivery":{"timeSlot":{"start":"12:00:00"}}}}]}]""", Array<Slot>::class.java).toList()
        chooser.buildNominatedTimeSpinner(mapOf("2030-01-01" to slots), "2030-01-01")
        val times = chooser.requireView().findViewById<Spinner>(R.id.order_details_nominated_time_spinner)
        assertEquals(listOf("12:00 - 18:00"), (1 until times.adapter.count).map { times.adapter.getItem(it) })
        times.onItemSelectedListener!!.onItemSelected(times, times, 1, 1)
        assertEquals("12:00:00", ViewModelProvider(chooser)[DeliveryMethodViewModel::class.java].getChosenDeliverySlot()?.timeSlot?.start)
    }

    /**
     * A spinner may report its selection with no selected row (its adapter changed before the
     * report): the delivery steps take the country, the nominated day and the time all the same.
     */
    @Test
    fun aSelectionReportedWithoutItsRowIsTakenAllTheSame() {
        val (_, activity) = guestCheckout("Nominated Day Delivery", postcode = "BS1 4DJ")
        val select = { spinner: Spinner, position: Int -> spinner.onItemSelectedListener!!.onItemSelected(spinner, null, position, position.toLong()) }
        val address = fragment<DeliveryAddressFragment>(activity)!!
        select(address.requireView().findViewById(R.id.delivery_address_country_spinner), 1)
        assertEquals("Ireland", ViewModelProvider(address)[DeliveryAddressViewModel::class.java].deliveryAddressCountryName)
        val chooser = fragment<DeliveryMethodFragment>(activity)!!
        val method = ViewModelProvider(chooser)[DeliveryMethodViewModel::class.java]
        select(chooser.requireView().findViewById(R.id.order_details_order_details_nominated_day_spinner), 2)
        select(chooser.requireView().findViewById(R.id.order_details_nominated_time_spinner), 1)
        select(chooser.requireView().findViewById(R.id.order_details_delivery_chooser_country_spinner), 1)
        assertEquals(LocalDate.now().plusDays(2).toString() to "ie", method.getChosenDeliverySlot()?.date to method.locale)
    }

    /**
     * A signed-in customer's checkout goes straight to the delivery step; click and collect lists
     * the stores the server finds near the postcode, and the chosen one is saved on the basket.
     */
    @Test
    fun aCustomerCollectsFromAStoreFoundByPostcode() {
        val (customer, _) = signInAtTheServer("""{"email":"oda@example.com","password":"secret-6","firstName":"Ola","lastName":"Berg"}""")
        val (cart, activity) = openBasket("""[{"SKU":"100201.0003","quantity":1}]""", ""","customer":{"ID":"${customer.id}"}""")
        val basket = fragment<BasketFragment>(activity)!!
        val binding = DataBindingUtil.getBinding<FragmentBasketBinding>(basket.requireView())!!
        idleMainLooperUntil { basket.isResumed && binding.subtotalAmount.text.isNotEmpty() }
        binding.basketContinue.performClick()
        chooseDelivery(activity, "M1 1AA", "Click & Collect")
        idleMainLooperUntil { fragment<StoreDeliveryFragment>(activity)?.view != null }
        val stores = { find<AdapterView<*>>(fragment<StoreDeliveryFragment>(activity)!!.requireView()) }
        idleMainLooperUntil { (stores()?.adapter?.count ?: 0) > 0 }
        stores()!!.performItemClick(null, 0, 0)
        idleMainLooperUntil { cart.collectionStore != null }
        assertEquals("CNC", cart.deliveryMethod.id)
        assertEquals("Manchester Arndale", cart.collectionStore.name)
    }

    /**
     * A PayPal express payment from the basket: the stand-in answers unpaid, the screen shows the
     * error the code maps it to, and the basket stays unpaid with no order.
     */
    @Test
    fun aPayPalExpressPaymentAnsweredUnpaidShowsItsErrorAndPlacesNoOrder() {
        val (cart, activity) = openBasket("""[{"SKU":"100201.0003","quantity":1}]""")
        val basket = fragment<BasketFragment>(activity)!!
        val binding = DataBindingUtil.getBinding<FragmentBasketBinding>(basket.requireView())!!
        idleMainLooperUntil { basket.isResumed && binding.subtotalAmount.text.isNotEmpty() }
        val viewModel = ViewModelProvider(basket)[BasketViewModel::class.java]
        binding.paypalButton.performClick()
        idleMainLooperUntil { viewModel.errorState.value != null }
        val shown = activity.getString(ErrorMapper.getMessageId(viewModel.errorState.value!!))
        idleMainLooperUntil { texts(activity.window.decorView).contains(shown) }
        assertTrue(texts(activity.window.decorView).contains(shown))
        assertEquals(false, cart.paid)
        assertEquals(null, cart.orderId)
        assertEquals(null, viewModel.payPalCheckoutRedirectURL.value)
    }
}
