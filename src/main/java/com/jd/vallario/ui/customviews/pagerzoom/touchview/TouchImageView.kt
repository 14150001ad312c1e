package com.jd.vallario.ui.customviews.pagerzoom.touchview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that fits its image to the view and lets it be pinched up to MAX_SCALE times and
 * panned while zoomed. A pager asks pagerCanScroll and the side checks to know when a drag is its.
 */
class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val imageMatrix0 = Matrix()
    private var scale = 1f
    private val last = PointF()
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE) / scale
            scale *= factor
            imageMatrix0.postScale(factor, factor, detector.focusX, detector.focusY)
            keepInside()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    /** True while the image is at its fitted size, so every horizontal drag belongs to the pager. */
    fun pagerCanScroll(): Boolean = scale <= 1f

    /** True when the image's left edge touches the view's left edge. */
    fun isOnLeftSide(): Boolean = imageRect()?.let { it.left >= -EDGE_SLOP } ?: true

    /** True when the image's right edge touches the view's right edge. */
    fun isOnRightSide(): Boolean = imageRect()?.let { it.right <= width + EDGE_SLOP } ?: true

    /** Takes the image back to its fitted size, as when it was first shown. */
    fun resetZoom() = fitImage()

    /**
     * The part of the image that the view shows, as fractions of the image's width and height
     * (0 to 1 each): the crop a user has zoomed and panned to.
     */
    fun getZoomedRect(): RectF {
        val r = imageRect() ?: return RectF(0f, 0f, 1f, 1f)
        return RectF(
            (-r.left / r.width()).coerceIn(0f, 1f), (-r.top / r.height()).coerceIn(0f, 1f),
            ((width - r.left) / r.width()).coerceIn(0f, 1f), ((height - r.top) / r.height()).coerceIn(0f, 1f)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        fitImage()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> last.set(event.x, event.y)
            MotionEvent.ACTION_MOVE -> {
                if (!scaleDetector.isInProgress && scale > 1f) {
                    imageMatrix0.postTranslate(event.x - last.x, event.y - last.y)
                    keepInside()
                }
                last.set(event.x, event.y)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val i = if (event.actionIndex == 0) 1 else 0
                last.set(event.getX(i), event.getY(i))
            }
        }
        return true
    }

    // Scales the image to fit the view and centres it; the zoom goes back to 1.
    private fun fitImage() {
        val d = drawable ?: return
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val fit = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        imageMatrix0.setScale(fit, fit)
        imageMatrix0.postTranslate((width - d.intrinsicWidth * fit) / 2, (height - d.intrinsicHeight * fit) / 2)
        scale = 1f
        imageMatrix = imageMatrix0
    }

    // Keeps a larger-than-view image covering the view and a smaller one centred.
    private fun keepInside() {
        val r = imageRect() ?: return
        val dx = when {
            r.width() <= width -> (width - r.width()) / 2 - r.left
            r.left > 0 -> -r.left
            r.right < width -> width - r.right
            else -> 0f
        }
        val dy = when {
            r.height() <= height -> (height - r.height()) / 2 - r.top
            r.top > 0 -> -r.top
            r.bottom < height -> height - r.bottom
            else -> 0f
        }
        imageMatrix0.postTranslate(dx, dy)
        imageMatrix = imageMatrix0
    }

    private fun imageRect(): RectF? {
        val d = drawable ?: return null
        return RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()).also { imageMatrix0.mapRect(it) }
    }

    companion object {
        private const val MAX_SCALE = 3f
        private const val EDGE_SLOP = 1f
    }
}
