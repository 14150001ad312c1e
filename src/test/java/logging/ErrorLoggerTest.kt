/*
 * Checks ErrorLogger after the app has booted under Robolectric. Every logged error must be kept
 * in ErrorLogger.errors, but only the one logged with the crash-report flag set may reach
 * Crashlytics, whose recorded events the test reads through crashlyticsEvents. A second test fixes
 * which release types count as debug builds.
 */
package logging

import com.jd.vallario.JDApplication
import com.jd.vallario.launcher.AndroidHost
import com.jd.vallario.launcher.crashlyticsEvents
import com.jd.vallario.ui.idleMainLooperUntil
import com.vallario.domain.entities.config.ReleaseType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorLoggerTest {

    /** After the app's boot, an error logged for the crash report is recorded by Crashlytics; every error is kept. */
    @Test
    fun keepsEveryErrorAndSendsThoseMarkedForTheCrashReportToCrashlytics() {
        AndroidHost.install()
        // runBlocking waits for the suspending boot to finish before anything is logged.
        runBlocking { (RuntimeEnvironment.getApplication() as JDApplication).appBootLoader.start() }
        val kept = IllegalStateException("kept")
        val sent = IllegalArgumentException("sent")

        ErrorLogger.log(kept)
        ErrorLogger.logException(sent, true)

        assertTrue(ErrorLogger.errors.containsAll(listOf(kept, sent)))
        // The main looper is idled until an event is recorded, so the comparison cannot run before
        // the report has been delivered.
        idleMainLooperUntil { crashlyticsEvents().isNotEmpty() }
        // Only the exception logged with true appears, as its class name and message. The one
        // passed to log is absent.
        assertEquals(listOf("java.lang.IllegalArgumentException: sent"), crashlyticsEvents())
    }

    @Test
    fun treatsOnlyTheBuildsOutsideTheStoreAsDebugBuilds() {
        assertTrue(ErrorLogger.isDebugBuild(ReleaseType.DEV))
        assertTrue(ErrorLogger.isDebugBuild(ReleaseType.UAT))
        assertFalse(ErrorLogger.isDebugBuild(ReleaseType.LIVE))
        assertFalse(ErrorLogger.isDebugBuild(ReleaseType.STORE))
    }
}
