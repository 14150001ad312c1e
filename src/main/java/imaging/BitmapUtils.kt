package imaging

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

/** Wraps a loaded banner bitmap as a drawable at the screen's density. */
object BitmapUtils {
    @JvmStatic
    fun toDrawable(bitmap: Bitmap?, resources: Resources): BitmapDrawable? =
        bitmap?.let { BitmapDrawable(resources, it) }
}
