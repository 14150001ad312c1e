/*
 * Converts dp to pixels with the system density, truncating; 10 dp at 2.75 gives 27.
 */
package app.util

import android.content.res.Resources

abstract class DensityUtils {
    companion object {
        @JvmStatic
        fun dpToPx(dp: Int): Int {
            return (dp * Resources.getSystem().displayMetrics.density).toInt()
        }
    }
}
