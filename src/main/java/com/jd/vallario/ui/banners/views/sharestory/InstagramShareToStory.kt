package com.jd.vallario.ui.banners.views.sharestory

import app.analytics.AppTracker
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.jd.vallario.R
import dialog.DialogHelper
import java.io.File

class InstagramShareToStory(
    private val appTracker: AppTracker
) : ShareToStory {
    private val ASSET_URI = "interactive_asset_uri"
    private val MEDIA_TYPE_IMAGE = "image/*"
    private val MEDIA_TYPE_VIDEO = "video/*"
    private val INSTAGRAM_STORY_ACTION = "com.instagram.share.ADD_TO_STORY"
    private val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"
    private val AUTHORITY = "com.jd.vallario.provider"
    private val INSTAGRAM = "Instagram"
    private val CONTENT_TYPE_IMAGE = "image"
    private val SOURCE_APPLICATION = "source_application"
    override fun getIcon(): Int {
        return R.drawable.ic_insta
    }

    override fun getTitle(): Int {
        return R.string.instagram_stories
    }

    override fun getShareIntent(
        context: Context,
        backgroundAssetFile: File,
        file: File?,
        shareToStory: com.vallario.domain.navigation.ShareToStory
    ): Intent? {
        val intent =
            Intent(INSTAGRAM_STORY_ACTION)
        intent.putExtra(SOURCE_APPLICATION, "com.jd.vallario")
        // getUriForFile throws if the file lies outside the paths configured for this authority.
        val uri =
            FileProvider.getUriForFile(
                context,
                AUTHORITY,
                backgroundAssetFile
            )
        if (shareToStory.contentType.equals(CONTENT_TYPE_IMAGE, ignoreCase = true)) {
            intent.setDataAndType(uri, MEDIA_TYPE_IMAGE)
        } else {
            intent.setDataAndType(uri, MEDIA_TYPE_VIDEO)
        }
        // This is set after setDataAndType, and the flag grants the receiving activity read access
        // to that data URI.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // Only one URI gets the explicit package grant: the sticker's when a sticker file is
        // given, and the background's otherwise.
        file?.let {
            val stickerMedia =
                FileProvider.getUriForFile(
                    context,
                    AUTHORITY,
                    it
                )
            intent.putExtra(
                ASSET_URI,
                stickerMedia
            )
            context.grantUriPermission(
                INSTAGRAM_PACKAGE_NAME,
                stickerMedia,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        } ?: run {
            context.grantUriPermission(
                INSTAGRAM_PACKAGE_NAME,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        return if (context.packageManager?.resolveActivity(
                intent,
                0
            ) != null
        ) {
            appTracker.trackShare(INSTAGRAM, shareToStory.text)
            intent
        } else {
            DialogHelper.show(
                context, context.resources
                    .getString(
                        R.string.share_to_story_app_not_found_text,
                        INSTAGRAM
                    )
            )
            null
        }
    }
}
