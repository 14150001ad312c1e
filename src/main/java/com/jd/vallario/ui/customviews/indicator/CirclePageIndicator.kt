/*
 * Lays out the dots by hand. onMeasure fixes the height to one dot's diameter plus the vertical
 * padding. onDraw reads the page count from the pager's adapter on every draw, so
 * notifyDataSetChanged only has to invalidate. currentPage is the only selection state:
 * setViewPager and onPageSelected set it, and the scroll callbacks do nothing, so the filled dot
 * jumps when a page is selected instead of sliding.
 */
package com.jd.vallario.ui.customviews.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots under an image pager, one per page, with the current page's dot filled. It follows
 * the pager it is given and redraws when the pager's pages change.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : View(context, attrs), ViewPager.OnPageChangeListener {

    private val density = resources.displayMetrics.density
    /**
     * 4 dp in pixels: at density 2 the radius is 8 px, so each dot is 16 px wide.
     */
    private val radius = 4 * density
    private val gap = 6 * density
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        style = Paint.Style.STROKE
        strokeWidth = density
    }
    private var viewPager: ViewPager? = null
    private var currentPage = 0

    fun setViewPager(pager: ViewPager) {
        // Unhooks any earlier pager so its page changes stop moving this indicator.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        currentPage = pager.currentItem
        invalidate()
    }

    fun setFillColor(color: Int) {
        fill.color = color
        invalidate()
    }

    fun notifyDataSetChanged() {
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        currentPage = position
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (2 * radius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // No pager or no adapter counts as zero pages, and then nothing is drawn.
        val count = viewPager?.adapter?.count ?: 0
        if (count == 0) return
        val rowWidth = count * 2 * radius + (count - 1) * gap
        // Centres the row. At density 1, 3 pages give 3*8 + 2*6 = 36 px, so in a 100 px view the
        // first centre is at (100-36)/2 + 4 = 36.
        var x = (width - rowWidth) / 2 + radius
        val y = paddingTop + radius
        for (page in 0 until count) {
            canvas.drawCircle(x, y, radius, if (page == currentPage) fill else stroke)
            x += 2 * radius + gap
        }
    }
}
