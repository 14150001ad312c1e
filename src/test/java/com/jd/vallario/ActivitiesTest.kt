package com.jd.vallario

import android.app.Activity
import android.content.res.Resources
import android.view.InflateException
import com.jd.vallario.server.ShopServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {

    /** Each activity of the manifest opens without a missing resource. */
    @Test
    fun eachActivityOpensWithItsResources() {
        ShopServer.start()
        val app = RuntimeEnvironment.getApplication()
        val activities = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_ACTIVITIES).activities!!
        val failures = activities.mapNotNull { info ->
            try {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>).setup()
                null
            } catch (e: Throwable) {
                val chain = generateSequence(e) { it.cause }.toList()
                if (chain.any { it is Resources.NotFoundException || it is InflateException }) "${info.name}: ${chain.last()}" else null
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
