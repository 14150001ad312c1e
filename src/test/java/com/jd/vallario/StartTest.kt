package com.jd.vallario

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.lifecycle.ViewModelProvider
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.faq.faqhome.FAQHomeViewModel
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.onboarding.OnboardingActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsTheManifestsApplicationWithMainActivityAsLauncher() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is JDApplication)
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).single()
        assertEquals("com.jd.vallario.ui.MainActivity", launcher.activityInfo.name)
        assertEquals("Vallario", app.getString(R.string.app_name))
    }

    /** The component that JDApplication builds injects MainActivity, which sends a first start to onboarding. */
    @Test
    fun firstStartInjectsMainActivityWhichOpensOnboarding() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
    }

    /** A screen's view model, made by the component's factory, reads the stand-in server's FAQ. */
    @Test
    fun theComponentsViewModelReachesTheServer() {
        ShopServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[FAQHomeViewModel::class.java]
        viewModel.loadVoteStatusList()
        idleMainLooperUntil { viewModel.updateCategoryListLiveData.value != null }
        assertTrue(viewModel.updateCategoryListLiveData.value!!.isNotEmpty())
    }
}
