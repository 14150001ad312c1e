/*
 * Loads remote images into ImageViews through Glide, each call starting its own request bound to
 * the given context. The aspect-ratio path first sizes the view from the screen width, then crops
 * the image to fill it. The banner and aspect-ratio paths skip empty URLs.
 */
package errors

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import logging.ErrorLogger

object ImageLoader {
    /**
     * Loads one frame of a spinning image. A cached-only load draws from what an earlier load
     * fetched and never goes to the network.
     */
    @JvmStatic
    fun load(context: Context, url: String?, onlyFromCache: Boolean, image: ImageView) {
        Glide.with(context).load(url).onlyRetrieveFromCache(onlyFromCache).into(image)
    }

    @JvmStatic
    fun loadBanner(
        image: ImageView,
        imageBannerUrl: String
    ) {
        // An empty URL leaves the view as it was, with no request made.
        if (imageBannerUrl.isNotEmpty()) {
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(image.context).load(imageBannerUrl).into(image)
        }
    }

    @JvmStatic
    fun loadScaledImage(
        image: ImageView,
        imageUrl: String,
        aspectRatio: String
    ) {
        // A divider of 1 sizes the image to the full screen width.
        loadWithAspectRatio(image, imageUrl, aspectRatio, 1)
    }

    fun loadWithAspectRatio(
        image: ImageView,
        imageUrl: String,
        aspectRatio: String,
        screenWidthDivider: Int
    ) {
        // Screen width in pixels. On API 30+ it comes from the display's real metrics; if the
        // context has no display, the metrics stay zero, so width and height end up 0.
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = DisplayMetrics()
            image.context.display?.getRealMetrics(metrics)
            metrics.widthPixels
        } else {
            image.context.resources.displayMetrics.widthPixels
        }
        var aspectRatioHeight = 0.0
        if (aspectRatio.trim().isNotEmpty()) {
            val aspectRatioArray =
                aspectRatio.trim().split(":")
            if (aspectRatioArray.isNotEmpty() && aspectRatioArray.size >= 2) {
                try {
                    val heightRatio = aspectRatioArray[0].toDouble()
                    val widthRatio = aspectRatioArray[1].toDouble()
                    // Width is divided as integers before the Double maths, and a divider of 0
                    // throws. Example: width 1080, divider 1, ratio "16:9" gives 1080 * (9 / 16) =
                    // 607.5, stored as 607.
                    aspectRatioHeight = width / screenWidthDivider * (widthRatio / heightRatio)
                } catch (e: NumberFormatException) {
                    // This should not crash
                    ErrorLogger.log(e, true)
                }
            }
            // A blank ratio skips loading entirely, while an unparsable one still loads with
            // height 0.
            if (imageUrl.isNotEmpty()) {
                val userBannerImageParams =
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                userBannerImageParams.width = width / screenWidthDivider
                userBannerImageParams.height = aspectRatioHeight.toInt()
                image.layoutParams = userBannerImageParams
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(image.context).load(imageUrl).into(image)
            }
        }
    }
}
