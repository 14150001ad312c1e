// Stand-in for Bouncer's card scan overlay view (com.getbouncer card scan, not served by any
// registry here), under the short name the bundled Klarna card scan overlay extends: a view over
// the camera preview that holds the card's frame (a), a rect its subclass draws each corner in (b)
// and the mode that clears the frame out of the dimmed preview (d).
package com.getbouncer.cardscan.base

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Xfermode
import android.util.AttributeSet
import android.view.View

open class b0_2(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var a: RectF? = null
    val b = RectF()
    val d: Xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    /** Places the card's frame at [rect], above a bottom bar of [bottomBarHeight] pixels. */
    open fun b(rect: RectF, bottomBarHeight: Int) {
        a = rect
        postInvalidate()
    }
}
