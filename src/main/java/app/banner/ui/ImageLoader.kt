/*
 * Each public entry point starts a Glide request into the given ImageView and returns before the
 * image arrives. The context-based loadImage overloads and all load aliases lead to three bodies:
 * a plain load, one with RequestOptions, and one with a progress callback. The Fragment overloads
 * build their own requests from the fragment. The progress body switches the callback on before
 * the request, and endingProgress switches it off from Glide's listener.
 */
package app.banner.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Loads an image from its address into a view with Glide. Nothing is loaded without a context
 * or an address. A [ProgressBarAware] screen is told when loading starts and when it ends.
 */
object ImageLoader {

    @JvmStatic
    fun loadImage(context: Context?, url: String?, view: ImageView) {
        // An empty address returns just like a null one, before Glide is reached, so the view
        // keeps whatever it shows.
        if (context == null || url.isNullOrEmpty()) return
        Glide.with(context).load(url).into(view)
    }

    @JvmStatic
    fun loadImageWithOptions(context: Context?, url: String?, view: ImageView, options: RequestOptions) {
        if (context == null || url.isNullOrEmpty()) return
        Glide.with(context).load(url).apply(options).into(view)
    }

    @JvmStatic
    fun loadImage(context: Context?, url: String?, view: ImageView, options: RequestOptions) =
        loadImageWithOptions(context, url, view, options)

    @JvmStatic
    fun loadImage(context: Context?, url: String?, view: ImageView, progress: ProgressBarAware?) {
        if (context == null || url.isNullOrEmpty()) {
            // Nothing to load: a progress that the screen showed for the image ends here.
            progress?.setProgressBar(false)
            return
        }
        // This is set only after the checks pass, so a true here is paired with the false the
        // listener sends when the load ends.
        progress?.setProgressBar(true)
        // The listener is attached before into, so it hears the outcome of this request.
        Glide.with(context).load(url).endingProgress(progress).into(view)
    }

    @JvmStatic
    fun load(context: Context?, url: String?, view: ImageView) = loadImage(context, url, view)

    @JvmStatic
    fun load(context: Context?, url: String?, view: ImageView, options: RequestOptions) =
        loadImageWithOptions(context, url, view, options)

    @JvmStatic
    fun load(context: Context?, url: String?, view: ImageView, progress: ProgressBarAware?) =
        loadImage(context, url, view, progress)

    @JvmStatic
    fun load(fragment: Fragment, url: String?, view: ImageView) {
        // Only the address is checked, because the fragment parameter cannot be null by its type.
        if (url.isNullOrEmpty()) return
        Glide.with(fragment).load(url).into(view)
    }

    @JvmStatic
    fun loadImage(fragment: Fragment, url: String?, view: ImageView, options: RequestOptions) {
        if (url.isNullOrEmpty()) return
        Glide.with(fragment).load(url).apply(options).into(view)
    }

    /**
     * A null progress leaves the builder unchanged. Otherwise both outcomes switch the progress
     * off and return false, which lets Glide go on to set the image or its error placeholder on
     * the view.
     */
    private fun RequestBuilder<Drawable>.endingProgress(progress: ProgressBarAware?): RequestBuilder<Drawable> =
        if (progress == null) this else listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                progress.setProgressBar(false)
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                progress.setProgressBar(false)
                return false
            }
        })
}
