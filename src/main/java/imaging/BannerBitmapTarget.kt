package imaging

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget

/**
 * A Glide target for a banner bitmap that the caller lays out itself in onResourceReady; the
 * original size, or the given width and height, is what Glide loads.
 */
abstract class BannerBitmapTarget : CustomTarget<Bitmap> {
    constructor() : super()

    constructor(width: Int, height: Int) : super(width, height)

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
