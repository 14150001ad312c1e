/*
 * Shares an image from a microsite message. Glide loads it into a bitmap asynchronously, the
 * bitmap is written to a PNG in app storage, and a share chooser opens with the file's content URI
 * and the title as text. Missing data or image, or a failed file write, means nothing is shown,
 * and no reply is posted.
 */
package com.jd.vallario.ui.microsite.tasks

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.vallario.domain.entities.microsite.MicroSiteMessage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import errors.ErrorReporter

class ShareImageTask(val context: Context) : MicrositeTask {
    override fun perform(message: MicroSiteMessage, postPerform: (message: MicroSiteMessage?) -> Unit) {
        val data = message.data ?: return
        val image = data.image ?: return

        Glide.with(context).asBitmap().load(image).into(object : CustomTarget<Bitmap?>() {
            // Runs once Glide has the bitmap; if writing it fails, the URI is null and the chooser
            // is skipped.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                val intent = Intent(Intent.ACTION_SEND).setType("image/*")
                getLocalBitmapUri(resource)?.let { uri ->
                    intent.putExtra(Intent.EXTRA_TEXT, data.title)
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    context.startActivity(Intent.createChooser(intent, "Share Image"))
                }
            }

            // Nothing from the bitmap is kept after onResourceReady, so there is nothing to
            // release here.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    private fun getLocalBitmapUri(bitmap: Bitmap): Uri? {
        var bitmapUri: Uri? = null
        try {
            val file =
                File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png")
            val out = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()
            // The authority must name a FileProvider registered for the app, or getUriForFile
            // throws.
            bitmapUri = FileProvider.getUriForFile(context, "com.jd.vallario.provider", file)
        } catch (e: IOException) {
            // Only IOException is caught; it is reported and null is returned.
            ErrorReporter.report(e, true)
        }

        return bitmapUri
    }

}
