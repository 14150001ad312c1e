/*
 * Checks which splash videos the splash content manager stores and which size it hands back. A
 * helper builds a splash with one item in two portrait sizes, 320x480 and 640x960.
 * persistSplashContent takes it with a fixed upload time and returns the download list, or null
 * when nothing is stored. The first three tests share a manager built on the app context. The last
 * starts the main screen with the job host shadow so the download really runs, then reads the file
 * it wrote.
 */
package com.jd.vallario.ui.splash

import com.jd.vallario.launcher.AndroidHost
import com.jd.vallario.launcher.JobHost
import com.jd.vallario.ui.startMain
import com.vallario.domain.navigation.Content
import com.vallario.domain.navigation.SplashContent
import com.vallario.domain.navigation.SplashContentItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SplashContentManagerDefaultTest {

    private val manager = SplashContentManagerDefault(RuntimeEnvironment.getApplication())
    private val uploaded = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH).parse("2026-06-01T10:00:00")!!.time

    /**
     * Only the id, status and expiry vary between tests, so each test's outcome rests on those
     * three while every other field stays fixed.
     */
    private fun splash(id: String, status: String, expireAt: String) = SplashContent().apply {
        add(
            SplashContentItem(
                emptyList(),
                listOf(
                    Content(emptyList(), 5, 480, "portrait", null, "https://cdn/small.mp4", 320),
                    Content(emptyList(), 5, 960, "portrait", null, "https://cdn/large.mp4", 640),
                ),
                "fit", expireAt, id, false, "launch", "2026-01-01T10:00:00", status, "video",
            )
        )
    }

    @Test
    fun storesAnActiveVideoOnceAndPicksItsSizeByScreenHeight() {
        val urls = manager.persistSplashContent(splash("7", "ACTIVE", "2026-12-31T10:00:00"), uploaded)!!
        // Each size is downloaded (its path, then its URI), as getVideoFile below picks either.
        val dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null)
        assertEquals(listOf(File(dir, "320x480splash_video.mp4").path, "https://cdn/small.mp4",
            File(dir, "640x960splash_video.mp4").path, "https://cdn/large.mp4"), urls)
        assertTrue(manager.isSplashContentAvailable(uploaded))
        // The same id again is a duplicate and is not stored twice.
        assertNull(manager.persistSplashContent(splash("7", "ACTIVE", "2026-12-31T10:00:00"), uploaded))
        // A height of 800 picks the 640x960 file and 200 picks the 320x480 one, so the choice
        // follows the height passed in.
        assertTrue(manager.getVideoFile(true, 800f)!!.name.startsWith("640x960"))
        assertTrue(manager.getVideoFile(true, 200f)!!.name.startsWith("320x480"))
    }

    @Test
    fun leavesInactiveOrExpiredContentUnused() {
        // An inactive status stores nothing, even with a later expiry. An active item whose expiry
        // falls before the upload time is also dropped, so nothing is available afterwards.
        assertNull(manager.persistSplashContent(splash("8", "INACTIVE", "2026-12-31T10:00:00"), uploaded))
        assertNull(manager.persistSplashContent(splash("9", "ACTIVE", "2026-02-01T10:00:00"), uploaded))
        assertFalse(manager.isSplashContentAvailable(uploaded))
    }

    @Test
    fun readsANoonHourExpiryAsAfterTheMorningsUpload() {
        // The expiry's 12:30 is expected to compare as later than the upload's 10:00, so the item
        // is stored.
        assertNotNull(manager.persistSplashContent(splash("10", "ACTIVE", "2026-06-01T12:30:00"), uploaded))
    }

    /**
     * The navigation's launch splash: MainActivity enqueues its video's download, which runs as the
     * job of the manifest's download service and writes the video that the next starts play.
     */
    @Test
    @Config(shadows = [JobHost::class])
    fun mainActivityDownloadsTheNavigationsSplashVideo() {
        AndroidHost.install()
        // The file name carries the navigation content's size, 320x470, in the same
        // width-by-height form the first test's files use.
        val video = File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "320x470splash_video.mp4")
        startMain { video.length() > 0 }
        // Bytes 4 to 7 of an MP4 file hold its file-type box name, so this shows that a real video
        // was written rather than an empty or error body.
        assertEquals("ftyp", String(video.readBytes(), 4, 4))
        // This is checked at the current time, so the navigation's content must not have expired.
        assertTrue(manager.isSplashContentAvailable(System.currentTimeMillis()))
    }
}
