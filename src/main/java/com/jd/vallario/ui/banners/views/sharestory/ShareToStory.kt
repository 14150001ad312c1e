package com.jd.vallario.ui.banners.views.sharestory

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.File

/**
 * Contract for one story-sharing target: its icon and title resources, and the intent that shares
 * the given files, or null when none can be offered.
 */
interface ShareToStory {
    @DrawableRes
    fun getIcon(): Int

    @StringRes
    fun getTitle(): Int

    fun getShareIntent(
        context: Context,
        backgroundAssetFile: File,
        file: File?,
        shareToStory: com.vallario.domain.navigation.ShareToStory
    ): Intent?
}
