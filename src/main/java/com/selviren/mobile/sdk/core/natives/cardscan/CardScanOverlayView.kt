/*
 * Draws a framing overlay around a rectangle handed in through b, which stores it in a and sets
 * the corner length. onDraw covers the whole view with black at alpha 192 of 255, draws the
 * rectangle with the xfermode taken from d, then strokes an L-shaped mark at each of its four
 * corners. Nothing is drawn while a is null.
 */
package com.selviren.mobile.sdk.core.natives.cardscan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.getbouncer.cardscan.base.b0_2
import flags.ColorFlags
import app.util.DensityUtils

/**
 * A view that dims the camera view outside a rectangle and marks the corners of that rectangle.
 */
internal class CardScanOverlayView(
    context: Context,
    attrs: AttributeSet?
) : b0_2(context, attrs) {
    val paintAntiAlias: Paint
    val paint: Paint
    private val cornerGap = 6
    private var cornerLength = 0

    init {
        paintAntiAlias = Paint(Paint.ANTI_ALIAS_FLAG)
        paintAntiAlias.color = Color.BLACK
        paintAntiAlias.style = Paint.Style.FILL
        paintAntiAlias.alpha = 192

        paint = Paint()
        paint.color = context.resources.getColor(ColorFlags.cardScanStroke)
        paint.style = Paint.Style.STROKE
        // Stroke width is half of cornerGap in pixels, so 6dp gives 3dp, or 6px at density 2.
        paint.strokeWidth = DensityUtils.dpToPx(cornerGap) * 0.5f
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun b(rect: RectF, bottomBarHeight: Int) {
        a = rect
        // Corner arms are 20dp long, and cornerLength stays 0 until this runs.
        cornerLength = DensityUtils.dpToPx(20)
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val mRect = a
        mRect?.run {
            // The same Paint is reused every frame, so xfermode is reset to null for the
            // full-canvas fill and set to d only for the rectangle.
            paintAntiAlias.xfermode = null
            canvas.drawPaint(paintAntiAlias)
            paintAntiAlias.xfermode = d
            canvas.drawRect(this, paintAntiAlias)
            // gapLength is a quarter of cornerGap, which is half the stroke width. Each arm runs
            // that far past the corner point, so the two strokes overlap into a filled corner
            // instead of leaving a notch.
            val gapLength = DensityUtils.dpToPx(cornerGap) * 0.25f
            // top-left corner
            run {
                // Each corner box sits 1dp outside the rectangle. With density 2, rect left 100
                // and top 200, the box is 98..138 by 198..238. The vertical arm runs from y 238 to
                // 195 at x 98, and the horizontal arm runs from x 138 to 95 at y 198.
                val left = this.left - DensityUtils.dpToPx(1)
                val top = this.top - DensityUtils.dpToPx(1)
                b.apply {
                    this.left = left
                    this.top = top
                    right = left + cornerLength
                    bottom = top + cornerLength
                }
                canvas.drawLine(left, b.bottom, left, top - gapLength, paint)
                canvas.drawLine(b.right, top, b.left - gapLength, top, paint)
            }
            // top-right corner
            run {
                // Right-side boxes start cornerLength left of the rectangle's right edge plus 1dp,
                // so their right edge lies 1dp outside it; the bottom corners place top the same
                // way. The gap extension moves to the outer end of each arm.
                val left = this.right + DensityUtils.dpToPx(1) - cornerLength
                val top = this.top - DensityUtils.dpToPx(1)
                b.apply {
                    this.left = left
                    this.top = top
                    right = left + cornerLength
                    bottom = top + cornerLength
                }
                canvas.drawLine(left + cornerLength, b.bottom, left + cornerLength, top - gapLength, paint)
                canvas.drawLine(b.right + gapLength, top, b.left, top, paint)
            }
            // bottom-right corner
            run {
                val left = this.right + DensityUtils.dpToPx(1) - cornerLength
                val top = this.bottom + DensityUtils.dpToPx(1) - cornerLength
                b.apply {
                    this.left = left
                    this.top = top
                    right = left + cornerLength
                    bottom = top + cornerLength
                }
                canvas.drawLine(
                    left + cornerLength,
                    b.bottom + gapLength,
                    left + cornerLength,
                    top,
                    paint
                )
                canvas.drawLine(b.right + gapLength, b.bottom, b.left, b.bottom, paint)
            }
            // bottom-left corner
            run {
                val left = this.left - DensityUtils.dpToPx(1)
                val top = this.bottom + DensityUtils.dpToPx(1) - cornerLength
                b.apply {
                    this.left = left
                    this.top = top
                    right = left + cornerLength
                    bottom = top + cornerLength
                }
                canvas.drawLine(left, b.bottom + gapLength, left, top, paint)
                canvas.drawLine(b.right, b.bottom, b.left - gapLength, b.bottom, paint)
            }
        }
    }
}
