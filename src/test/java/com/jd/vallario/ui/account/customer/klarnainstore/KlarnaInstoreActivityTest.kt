/*
 * Starts KlarnaInstoreActivity as a guest, which launches MyAccountActivity for a result. The test
 * creates and signs in a customer through the activity's own repository, then returns RESULT_OK so
 * the activity shows its welcome page. A tap on apply should turn the page's loader on and then
 * off, recorded through a property callback on screenLoader, while the welcome fragment stays
 * shown.
 */
package com.jd.vallario.ui.account.customer.klarnainstore

import android.app.Activity
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.account.MyAccountActivity
import com.jd.vallario.ui.account.customer.klarnainstore.welcome.KlarnaInstoreWelcomeFragment
import com.jd.vallario.ui.account.customer.klarnainstore.welcome.KlarnaInstoreWelcomeViewModel
import com.jd.vallario.ui.idleMainLooperUntil
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KlarnaInstoreActivityTest {

    /**
     * Paying in store with Klarna, injected by the component: a guest is sent to sign in first,
     * then applies on the welcome page; the stand-in server answers unpaid, so the sign-up never
     * opens and the page stops loading.
     */
    @Test
    fun aSignedInCustomersApplicationIsTurnedDown() {
        ShopServer.start()
        // setup() drives the activity through its lifecycle until it is resumed.
        val activity = Robolectric.buildActivity(KlarnaInstoreActivity::class.java).setup().get()
        // The login screen is started for a result, and its intent is reused below to deliver that
        // result.
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MyAccountActivity::class.java.name, login.intent.component?.className)

        // The repository calls are suspend functions, so they run blocking on the test thread.
        runBlocking {
            activity.customerRepositoryClean.createCustomer(Customer().apply {
                email = "klarna@example.com"; password = "secret1"; firstName = "Kim"; lastName = "Store"
            })
            // The login must succeed before the result is delivered, so the activity sees a
            // signed-in customer.
            assertTrue(activity.customerRepositoryClean.doLogin("klarna@example.com", "secret1") is Result.Success)
        }
        // The result carries no data intent, only RESULT_OK.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null)
        val page = { activity.supportFragmentManager.findFragmentById(R.id.klarna_instore_container_layout) }
        idleMainLooperUntil { page()?.view != null }
        val welcome = page() as KlarnaInstoreWelcomeFragment

        // The view model is obtained with the welcome fragment as its owner.
        val loader = ViewModelProvider(welcome)[KlarnaInstoreWelcomeViewModel::class.java].screenLoader
        val shown = mutableListOf<Boolean?>()
        loader.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Each change appends the loader's current value, so the list keeps the order of true
            // and false.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) { shown += loader.get() }
        })
        welcome.requireView().findViewById<android.view.View>(R.id.apply_now_button).performClick()
        // Two changes are expected: the loader turning on, then off.
        idleMainLooperUntil { shown.size == 2 }
        assertEquals(listOf(true, false), shown)
        // The page is still the welcome fragment, so no sign-up page replaced it.
        assertTrue(page() is KlarnaInstoreWelcomeFragment)
    }
}
