package com.jd.vallario.ui.splash

import com.vallario.domain.navigation.SplashContent
import java.io.File

interface SplashContentManager {
    fun clearData()
    fun deleteVideoFile()
    fun getVideoFile(isPortrait: Boolean, deviceHeight: Float): File?
    fun isSplashContentAvailable(dateLastUploadSplash: Long): Boolean
    /**
     * Returns null when nothing needed storing. Otherwise it returns, for each video content, its
     * local path, then its source URI.
     */
    fun persistSplashContent(splashContent: SplashContent, dateLastUploadSplash: Long): List<String>?
}
