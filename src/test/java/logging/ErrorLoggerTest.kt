package logging

import com.vallario.domain.entities.config.ReleaseType
import errors.ErrorReporter
import errors.ExceptionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorLoggerTest {

    @Test
    fun keepsEveryErrorAndReportsOnlyThoseMarkedForTheCrashReport() {
        val reported = mutableListOf<Exception>()
        ErrorReporter.setHandler(ExceptionListener { e, _ -> reported.add(e) })
        val kept = IllegalStateException("kept")
        val sent = IllegalArgumentException("sent")

        ErrorLogger.log(kept)
        ErrorLogger.logException(sent, true)

        assertTrue(ErrorLogger.errors.containsAll(listOf(kept, sent)))
        assertEquals(listOf<Exception>(sent), reported)
    }

    @Test
    fun treatsOnlyTheBuildsOutsideTheStoreAsDebugBuilds() {
        assertTrue(ErrorLogger.isDebugBuild(ReleaseType.DEV))
        assertTrue(ErrorLogger.isDebugBuild(ReleaseType.UAT))
        assertFalse(ErrorLogger.isDebugBuild(ReleaseType.LIVE))
        assertFalse(ErrorLogger.isDebugBuild(ReleaseType.STORE))
    }
}
