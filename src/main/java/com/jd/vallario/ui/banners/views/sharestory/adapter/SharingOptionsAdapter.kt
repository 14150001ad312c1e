/*
 * A RecyclerView adapter that lists share targets for one story and turns a tap into a share
 * intent. Binding colours each row from the story's colour scheme, then sets the option's title
 * and icon. A tap shows a progress dialog and downloads the background and optional sticker into
 * fixed files. It then asks the tapped option for an intent and hands it to onClicked. The file
 * paths are fixed once in init, before any download can run.
 */
package com.jd.vallario.ui.banners.views.sharestory.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import app.databinding.ShareStoryOptionRowBinding
import com.jd.vallario.ui.banners.util.DownloadShareFile
import com.jd.vallario.ui.banners.views.sharestory.COLORSCHEME
import com.jd.vallario.ui.banners.views.sharestory.ShareToStory
import java.io.File
import dialog.DialogHelper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger

class SharingOptionsAdapter(
    val context: Context,
    private val sharingOptions: List<ShareToStory>,
    val shareToStory: com.vallario.domain.navigation.ShareToStory,
    val onClicked: (intent: Intent?) -> Unit
) :
    RecyclerView.Adapter<SharingOptionViewHolder>() {

    private val coroutineContext: CoroutineContext = Dispatchers.Main
    private val coroutineScope = CoroutineScope(coroutineContext)

    /**
     * Always assigned during init, so it is set before any tap can reach downloadAssets.
     */
    lateinit var backgroundAssetFile: File
    /**
     * Stays null when stickerAsset is null or empty, which is the same case downloadAssets skips,
     * so its !! there is only reached with a file set.
     */
    var stickerAssetFile: File? = null

    init {
        initializeExternalFolder(context)
    }

    /**
     * Downloads the background first, then the sticker, and returns false at the first download
     * that reports failure. A null url throws here; onClickShareOption catches and logs it without
     * a toast.
     */
    private suspend fun downloadAssets(shareToStory: com.vallario.domain.navigation.ShareToStory): Boolean {
        if (!DownloadShareFile().initiateDownload(
                shareToStory.url!!,
                backgroundAssetFile.absolutePath
            )
        ) {
            return false
        }// to download the asset


        shareToStory.stickerAsset?.let {
            if (it.isNotEmpty()) {
                if (!DownloadShareFile().initiateDownload(
                        it,
                        stickerAssetFile?.absolutePath!!
                    )
                ) {
                    return false
                }
            }
        }// to download the asset

        return true
    }

    /**
     * Any scheme other than dark, including null or an unknown value, gets the light (white)
     * background.
     */
    private fun getBgColorScheme(colorScheme: String?): Int {
        return if (colorScheme == COLORSCHEME.LIGHT.color) {
            context.resources.getColor(R.color.white, null)
        } else if (colorScheme == COLORSCHEME.DARK.color) {
            context.resources.getColor(R.color.black, null)
        } else {
            context.resources.getColor(R.color.white, null)
        }
    }

    /**
     * Mirrors getBgColorScheme so the text always contrasts: black on white, white on black, and
     * black for null or unknown schemes.
     */
    private fun getTextColorScheme(colorScheme: String?): Int {
        return if (colorScheme == COLORSCHEME.LIGHT.color) {
            context.resources.getColor(R.color.black, null)
        } else if (colorScheme == COLORSCHEME.DARK.color) {
            context.resources.getColor(R.color.white, null)
        } else {
            context.resources.getColor(R.color.black, null)
        }
    }

    /**
     * Fixes where the assets will be saved. For a url ending in /img/banner.png, guessFileName
     * yields banner.png, so the background path is <external files
     * dir>/storefront-share/banner.png.
     */
    private fun initializeExternalFolder(context: Context) {
        val mediaStorageDir = File(
            context.getExternalFilesDir(null).toString() + "/storefront-share/"
        )

        if (!mediaStorageDir.exists()) {
            // mkdirs also creates any missing parent directories.
            mediaStorageDir.mkdirs()
        } //Create Folder

        val backGroundImageFileName =
            URLUtil.guessFileName(shareToStory.url, null, null)
        backgroundAssetFile = File(
            "" + mediaStorageDir.toString() + File.separator +
                    backGroundImageFileName
        )//extract external file name from full image url

        shareToStory.stickerAsset?.let {
            if (it.isNotEmpty()) {
                var stickerImageFileName: String =
                    URLUtil.guessFileName(shareToStory.stickerAsset, null, null)
                stickerAssetFile = File(
                    "" + mediaStorageDir.toString() + File.separator +
                            stickerImageFileName
                )//extract external file name from full image url
            }
        }
    }

    /**
     * The parameter is the tapped option, which builds the intent; the property of the same name
     * supplies the URLs and assets.
     */
    private fun onClickShareOption(shareToStory: ShareToStory) {
        var progressDialog = DialogHelper.showProgressDialog(context)
        coroutineScope.launch {
            try {
                // A false result only shows a toast, while a thrown exception is only logged. The
                // finally block dismisses the dialog in every case.
                if (downloadAssets(this@SharingOptionsAdapter.shareToStory)) {
                    // The scope already runs on Main, so this only confirms that the intent is
                    // built and delivered on the UI thread.
                    withContext(Dispatchers.Main) {
                        val intent = shareToStory.getShareIntent(
                            context,
                            backgroundAssetFile, stickerAssetFile, this@SharingOptionsAdapter.shareToStory
                        )
                        onClicked(intent)
                    }


                } else {
                    DialogHelper.showToast(
                        context,
                        context.resources.getString(R.string.problem_in_sharing_the_story_text)
                    )
                }
            } catch (ex: Exception) {
                ErrorLogger.logError(ex, true)
            } finally {
                withContext(Dispatchers.Main) {
                    progressDialog.dismiss()
                }
            }
        }
    }

    override fun getItemCount() = sharingOptions.size

    override fun onBindViewHolder(holder: SharingOptionViewHolder, position: Int) {
        (holder.dataBinding as ShareStoryOptionRowBinding).run {
            labelText.setTextColor(getTextColorScheme(shareToStory.colorScheme))
            rootLayout.setBackgroundColor(getBgColorScheme(shareToStory.colorScheme))
            labelText.text =
                context.resources.getString(sharingOptions[position].getTitle())
            iconImage.setImageResource(sharingOptions[position].getIcon())
            // Storing the position as a tag lets the listener read the row's current position at
            // click time. Each rebind of a recycled view overwrites the tag.
            labelText.rootView.tag = position
            labelText.rootView.setOnClickListener {
                val clickedPos = it.tag as Int
                val shareTo = sharingOptions[clickedPos]
                onClickShareOption(shareTo)
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SharingOptionViewHolder =
        SharingOptionViewHolder(
            ShareStoryOptionRowBinding.inflate(LayoutInflater.from(parent.context)
            ,parent , false).root
        )

    companion object

}
