package com.jd.vallario.ui.jdxunlimited

import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivity
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome.JDXUnlimitedHomeFragment
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin.JDXUnlimitedLoginDialogFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JDXUnlimitedActivityTest {

    /** A guest opening the loyalty club, injected by the component, sees its home; signing in opens the club's login. */
    @Test
    fun aGuestSeesTheClubsHomeAndSigningInOpensTheClubsLogin() {
        ShopServer.start()
        val activity = Robolectric.buildActivity(JDXUnlimitedActivity::class.java).setup().get()
        val content = { activity.supportFragmentManager.findFragmentById(R.id.jdx_unlimited_content_frame) }
        idleMainLooperUntil { content() is JDXUnlimitedHomeFragment }
        assertTrue(content() is JDXUnlimitedHomeFragment)

        content()!!.requireView().findViewById<android.view.View>(R.id.jdx_unlimited_sign_in).performClick()
        val login = { content()!!.parentFragmentManager.fragments.filterIsInstance<JDXUnlimitedLoginDialogFragment>().firstOrNull() }
        idleMainLooperUntil { login()?.dialog?.isShowing == true }
        assertTrue(login()!!.dialog!!.isShowing)
    }
}
