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
import com.jd.vallario.launcher.FirstLaunch
import com.jd.vallario.ui.banners.views.HomePageFragment
import com.jd.vallario.ui.banners.views.HomePageFragmentViewModel
import com.jd.vallario.ui.navigationcontainers.HomeFragmentHolder
import com.jd.vallario.ui.onboarding.OnboardingUtils
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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

    /**
     * A first launch: MainActivity sends it to onboarding, whose pages the user goes through (as a
     * guest on the account page); MainActivity restarts the app with its result and shows the home feed that the
     * stand-in server served (its first row a banner for each of its categories).
     */
    @Test
    fun firstLaunchGoesThroughOnboardingToTheHomeFeedFromTheServer() {
        val main = FirstLaunch.run()
        assertTrue(OnboardingUtils.isOnboardingComplete(main))
        val holder = main.supportFragmentManager.findFragmentById(R.id.content_frame) as HomeFragmentHolder
        val home = holder.childFragmentManager.fragments.single { it is HomePageFragment }
        val banners = ViewModelProvider(home)[HomePageFragmentViewModel::class.java].bannersSetsLiveData.value!!
            .flatMap { it.holders.orEmpty().take(1) }.flatMap { it.banners.orEmpty() }.map { it.name }
        assertEquals(ShopServer.start().shop.categories.values.toList(), banners)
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
