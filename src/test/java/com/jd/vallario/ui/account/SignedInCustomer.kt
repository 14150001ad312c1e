package com.jd.vallario.ui.account

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.jd.vallario.server.ShopServer
import com.jd.vallario.server.Shop
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.login.LoginViewModel
import com.jd.vallario.ui.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Registers the customer (JSON with email and password) at the stand-in server and signs them in
 * through the login screen's view model of a started MainActivity, whose view models it hands back.
 */
fun signInAtTheServer(customerJson: String): Pair<Shop.Customer, ViewModelProvider> {
    val customer = ShopServer.start().shop.register(JsonParser.parseString(customerJson).asJsonObject)
    val viewModels = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())
    val login = viewModels[LoginViewModel::class.java]
    login.loginCustomer(customer.email, customer.password)
    idleMainLooperUntil { login.loginSuccess.value != null }
    assertEquals(customer.email, login.loginSuccess.value?.email)
    return customer to viewModels
}

/**
 * [button], whose foot lies below the foot of the phone's screen as the screen opens (at its top), scrolled into view
 * by the scroll view round it as a user's drag would: it then shows whole within the screen.
 */
fun scrollIntoView(button: View) {
    fun inWindow(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
    shadowOf(Looper.getMainLooper()).idle() // the screen laid out as it shows
    val scroll = generateSequence(button.parent as ViewGroup) { it.parent as? ViewGroup }.first { it.canScrollVertically(1) || it.canScrollVertically(-1) }
    scroll.scrollTo(0, 0)
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(inWindow(button).bottom > inWindow(scroll).bottom)
    // The server's answers may still move the form: scrolled to the button until it shows whole, or twenty seconds pass.
    val screen = Rect(0, 0, button.rootView.width, button.rootView.height)
    fun shown() = inWindow(scroll).contains(inWindow(button)) && screen.contains(inWindow(button))
    idleMainLooperUntil {
        scroll.scrollTo(0, Rect().also { button.getDrawingRect(it); scroll.offsetDescendantRectToMyCoords(button, it) }.top)
        shadowOf(Looper.getMainLooper()).idle()
        shown()
    }
    assertTrue(shown())
}
