/*
 * Keeps one splash campaign, serialised with Gson as JSON in the private session
 * SharedPreferences, and maps it to local video file paths under the app's external files
 * directory. persistSplashContent stores new content only when its first item differs by ID from
 * the stored one, is ACTIVE and has a window that contains the upload timestamp; it returns the
 * paths and URIs the caller needs to fetch. isSplashContentAvailable and getVideoFile later read
 * the same stored JSON back, so persistSplashContent must run first. clearData and deleteVideoFile
 * remove the JSON and the files separately.
 */
package com.jd.vallario.ui.splash

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.vallario.domain.navigation.Content
import com.vallario.domain.navigation.SplashContent
import com.vallario.domain.navigation.SplashContentItem
import logging.ErrorLogger
import org.json.JSONException
import java.io.File
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SplashContentManagerDefault(private val context: Context) : SplashContentManager {

    /**
     * Looked up again on every access; the rest of the class reaches the stored JSON only through
     * this getter.
     */
    private val prefs: SharedPreferences?
        get() = context.getSharedPreferences("com.jd.vallario.SESSION_PREFS", Context.MODE_PRIVATE)

    override fun persistSplashContent(
        splashContent: SplashContent,
        dateLastUploadSplash: Long
    ): List<String>? {
        val downloadUrls = ArrayList<String>()
        return if (isNecessaryToPersistSplash(splashContent, dateLastUploadSplash)) {
            val splashContentItem: SplashContentItem = splashContent.get(0)
            if ("video" == splashContentItem.type) {
                // Every content's path and URI are kept, as getVideoFile may pick any of them.
                for (c in splashContentItem.content) {
                    // This only builds the path <width>x<height>splash_video.mp4; no bytes are
                    // fetched here, and getVideoFile later rebuilds the same name.
                    val downloadedSplashVideo = downloadSplashVideo(c)
                    downloadUrls.add(downloadedSplashVideo.toString())
                    downloadUrls.add(c.uRI)
                }
            }
            val prefs = prefs
            val editor = prefs!!.edit()
            // The whole SplashContent is stored, not only the first item, and it replaces whatever
            // was stored under this key before.
            editor.putString("com.jd.vallario.PREF_KEY_SPLASH_CONTENT", Gson().toJson(splashContent))
            editor.apply()
            downloadUrls
        } else {
            null
        }
    }

    override fun isSplashContentAvailable(dateLastUploadSplash: Long): Boolean {
        val persistedSplashContent = persistedSplashContent
        return persistedSplashContent != null && isSplashActive(persistedSplashContent) &&
                !isSplashOutdated(persistedSplashContent, dateLastUploadSplash)
    }

    override fun getVideoFile(isPortrait: Boolean, deviceHeight: Float): File? {
        var splashVideo: File? = null

        try {
            val splashContentItems: SplashContent? = persistedSplashContent
            val splashContentItem: SplashContentItem? =
                if (splashContentItems != null && splashContentItems.size > 0) splashContentItems.get(0) else null

            if (splashContentItem != null) {
                var width = ""
                var height = ""
                val orientation =
                    if (isPortrait) "portrait" else "landscape"

                // the first two contents matching the orientation are the candidates
                var firstContent: Content? = null
                var secondContent: Content? = null
                for (content: Content in splashContentItem.content) {
                    if (content.orientation == orientation) {
                        if (firstContent != null) {
                            secondContent = content
                            break
                        }
                        firstContent = content
                    }
                }

                if (firstContent != null) {
                    width = firstContent.width.toString()
                    height = firstContent.height.toString()
                    if (secondContent != null) {
                        val secondWidth = secondContent.width.toString()
                        val secondHeight = secondContent.height.toString()
                        // Both sides must be larger; a second content that is wider but not taller
                        // counts as not larger. Example: first 720x1280, second 1080x1920 and
                        // deviceHeight 800 give secondIsLarger true and useSecond true, so
                        // 1080x1920 is chosen; with deviceHeight 200 the first stays.
                        val secondIsLarger =
                            secondWidth.toInt() > width.toInt() && secondHeight.toInt() > height.toInt()
                        // the larger video is used above 240, the smaller one at or below it
                        val useSecond =
                            if (secondIsLarger) !(deviceHeight <= 240f) else deviceHeight <= 240f
                        if (useSecond) {
                            width = secondWidth
                            height = secondHeight
                        }
                    }
                }
                splashVideo =
                    File(context.getExternalFilesDir(null).toString() + "/" + width + "x" + height + "splash_video.mp4")
            }
        } catch (ex: Exception) {
            // Any failure, such as malformed stored JSON, is logged and leaves the result null.
            ErrorLogger.logException(ex, true)
        }
        return splashVideo
    }

    override fun deleteVideoFile() {
        // Every entry in the external files directory is deleted, not just the files named by this
        // class; listFiles returns null if the directory cannot be read.
        val file = (File(context.getExternalFilesDir(null).toString()))
        if (file.exists()) {
            val filesVideo: Array<File>? = file.listFiles()
            if (filesVideo != null) {
                for (video: File in filesVideo) {
                    video.delete()
                }
            }
        }
    }

    override fun clearData() {
        val prefs = prefs
        val editor = prefs!!.edit()
        // Only the stored JSON goes; video files stay until deleteVideoFile runs.
        editor.remove("com.jd.vallario.PREF_KEY_SPLASH_CONTENT")
        editor.apply()
    }

    private fun isNecessaryToPersistSplash(
        content: SplashContent,
        dateLastUploadSplash: Long
    ): Boolean {
        return try {
            // The checks run left to right and stop early, so the duplicate check reads the stored
            // content first; content whose first-item ID matches is never stored again, even if it
            // changed otherwise.
            !isSplashDuplicated(content) && isSplashActive(content) && !isSplashOutdated(
                content,
                dateLastUploadSplash
            )
        } catch (e: JSONException) {
            ErrorLogger.logException(e, true)
            // A JSONException counts as needing to persist, so the content is stored anyway.
            true
        }
    }

    val persistedSplashContent: SplashContent?
        get() {
            val prefs: SharedPreferences? = prefs
            val contentJson: String? = prefs?.getString("com.jd.vallario.PREF_KEY_SPLASH_CONTENT", null)
            return if (contentJson != null) {
                Gson().fromJson(
                    contentJson,
                    SplashContent::class.java
                )
            } else {
                null
            }
        }

    private fun isSplashOutdated(content: SplashContent, dateLastUploadSplash: Long): Boolean {
        val firstSplash = content.get(0)
        val dateFromStartFrom = getDateFromString(firstSplash.startFrom)
        val dateFromExpireAt = getDateFromString(firstSplash.expireAt)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateLastUploadSplash
        val dateTimeStampSplash = calendar.time

        // The upload time must fall strictly between startFrom and expireAt. Example: with a
        // window from 10:00 to 12:00, an upload at 11:00 is current, while one at exactly 10:00 or
        // 12:00 counts as outdated.
        return !dateTimeStampSplash.after(dateFromStartFrom) ||
                !dateTimeStampSplash.before(dateFromExpireAt)
    }

    private fun isSplashDuplicated(splashContent: SplashContent): Boolean {
        val persistedContent: SplashContent? = persistedSplashContent
        return persistedContent != null && persistedContent.get(0).iD == splashContent.get(0).iD
    }

    private fun isSplashActive(splashContent: SplashContent): Boolean {
        val firstSplash = splashContent.get(0)
        // The status match is exact and case-sensitive, and only the first item's status is
        // checked.
        return "ACTIVE" == firstSplash.status
    }

    private fun getDateFromString(date: String): Date {
        var result: Date
        val ENGLISH = Locale.ENGLISH
        // 'HH' is the 0–23 hour field. The pattern is read in the device's
        // default time zone.
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", ENGLISH)
        // An unparsable string yields the current time instead, so a bad startFrom makes any
        // upload time that is not later than now count as outdated.
        result = Date()
        try {
            result = sdf.parse(date)!!
        } catch (ex: ParseException) {
            ErrorLogger.logException(ex, true)
        }

        return result
    }

    private fun downloadSplashVideo(content: Content): File {
        val width = content.width.toString()
        val height = content.height.toString()
        val localFilePath = (File(context.getExternalFilesDir(null), width + "x" + height + "splash_video.mp4"))
        return localFilePath
    }

    companion object
}
