/*
 * Checks MapServicesChecker on a Robolectric device that starts with no map services at all. After
 * the helper installs Huawei's services package through the shadow package manager, Huawei's
 * services count as available, Google's still do not, and isAvailable turns true.
 */
package services

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Installs Huawei's mobile services package, whose presence gives the device HMS map and location services. */
fun installHuaweiServices(context: Context) = shadowOf(context.packageManager).installPackage(PackageInfo().apply {
    packageName = "com.huawei.hwid"
    applicationInfo = ApplicationInfo().apply { packageName = "com.huawei.hwid"; enabled = true }
})

@RunWith(RobolectricTestRunner::class)
class MapServicesCheckerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun findsMapServicesOnlyWhereGooglesOrHuaweisPackageIsInstalled() {
        assertFalse(MapServicesChecker.isAvailable(context))

        installHuaweiServices(context)

        assertTrue(MapServicesChecker.isHuaweiServicesAvailable(context))
        assertFalse(MapServicesChecker.isGoogleServicesAvailable(context))
        assertTrue(MapServicesChecker.isAvailable(context))
    }
}
