/*
 * Builds the intent that hands a story background, with an optional sticker, to Facebook's
 * add-to-story action. getShareIntent turns each file into a content URI under the provider
 * authority, picks a MIME type from the share's content type, and grants the Facebook package read
 * access. If an activity resolves the intent, the share is reported to appTracker and the intent
 * is returned for the caller to launch; otherwise the not-found message goes to DialogHelper and
 * null is returned.
 */
package com.jd.vallario.ui.banners.views.sharestory

import app.analytics.AppTracker
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.jd.vallario.R
import com.vallario.domain.repositories.FasciaConfigRepository
import dialog.DialogHelper
import java.io.File

class FaceBookShareToStory(
    private val appTracker: AppTracker,
    private val fasciaConfigRepository: FasciaConfigRepository
) : ShareToStory {
    private val FACEBOOK_STORY_ACTION = "com.facebook.stories.ADD_TO_STORY"
    private val FB_APPLICATION_ID = "com.facebook.platform.extra.APPLICATION_ID"
    private val FACEBOOK_PACKAGE_NAME = "com.facebook.katana"
    private val FACEBOOK = "Facebook"
    private val ASSET_URI = "interactive_asset_uri"
    private val MEDIA_TYPE_IMAGE = "image/*"
    private val MEDIA_TYPE_VIDEO = "video/*"
    private val AUTHORITY = "com.jd.vallario.provider"
    private val CONTENT_TYPE_IMAGE = "image"

    override fun getIcon(): Int {
        return R.drawable.ic_facebook
    }

    override fun getTitle(): Int {
        return R.string.facebook_stories
    }

    override fun getShareIntent(
        context: Context,
        backgroundAssetFile: File,
        file: File?,
        shareToStory: com.vallario.domain.navigation.ShareToStory
    ): Intent? {
        val intent =
            Intent(FACEBOOK_STORY_ACTION)
        // The app ID is read from fasciaConfigRepository on each call.
        intent.putExtra(FB_APPLICATION_ID, fasciaConfigRepository.getFacebookAppID())
        // This flag lets the receiving activity read the intent's data URI; assigning flags
        // replaces any flags set before.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        val uri =
            FileProvider.getUriForFile(
                context,
                AUTHORITY,
                backgroundAssetFile
            )
        if(shareToStory.contentType.equals(CONTENT_TYPE_IMAGE, ignoreCase = true)) {
            intent.setDataAndType(uri, MEDIA_TYPE_IMAGE)
        } else{
            intent.setDataAndType(uri, MEDIA_TYPE_VIDEO)
        }
        // A sticker's URI goes in the asset extra and only it gets the package grant; with no
        // sticker, the background URI is granted instead.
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
                FACEBOOK_PACKAGE_NAME,
                stickerMedia,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        } ?:run {
            context.grantUriPermission(
                FACEBOOK_PACKAGE_NAME,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        // A null package manager counts as no match, so the not-found path runs.
        if (context.packageManager?.resolveActivity(
                intent,
                0
            ) != null
        ) {
            appTracker.trackShare(FACEBOOK, shareToStory.text)
            return intent
        } else {
           DialogHelper.show(
                context, context.resources
                    .getString(
                        R.string.share_to_story_app_not_found_text,
                        FACEBOOK
                    )
            )
            return null
        }
    }
}
