package com.jd.vallario.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.sign

/**
 * Custom layout that handles nested scrolling using ViewPager2
 */
class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * This is the scaled touch slop in pixels. Drags at or below it keep the parent permission set
     * on ACTION_DOWN.
     */
    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    init {
        initTouchSlop()
    }

    // Walks up the view hierarchy until the enclosing ViewPager2 is found
    private val parentViewPager: ViewPager2?
        get() {
            var v: View = parent as View
            while (v !is ViewPager2) {
                v = v.parent as View
            }
            return v
        }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun initTouchSlop() {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    /**
     * The orientation uses ViewPager2 values, 0 for horizontal and 1 for vertical. The sign is
     * flipped because a finger moving by +delta scrolls content toward the start, so delta 12f
     * checks direction -1.
     */
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> false
        }
    }

    /**
     * This never intercepts by itself. It only toggles whether the parent chain may intercept,
     * then returns the FrameLayout result.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return

        // Nothing to do if the child can't scroll in the same direction as the ViewPager2
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (ev.action == MotionEvent.ACTION_DOWN) {
            initialX = ev.x
            initialY = ev.y
            // The gesture is claimed at once so the pager cannot take it before the drag direction
            // is known.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - initialX
            val dy = ev.y - initialY
            val isViewPagerHorizontal = orientation == 0

            // Scale the movement along the pager's axis down by half
            val wasViewPagerDragged =
                if (isViewPagerHorizontal) Math.abs(dx) * 0.5f else Math.abs(dx)
            // For example, on a horizontal pager with dx 30 and dy 20, pager movement is 15
            // against nested 20. The vertical drag wins and the parent is released.
            val wasNestedScrollableDragged =
                if (isViewPagerHorizontal) Math.abs(dy) else Math.abs(dy) * 0.5f

            // Only react once the drag exceeds the touch slop
            if (wasViewPagerDragged > touchSlop || wasNestedScrollableDragged > touchSlop) {

                // Gesture is perpendicular to the pager, so let the parents intercept it
                if (isViewPagerHorizontal == (wasNestedScrollableDragged > wasViewPagerDragged)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {

                    // Gesture is parallel to the pager, keep it in the child
                    // only while the child can still scroll that way
                    if (canChildScroll(
                            orientation,
                            if (isViewPagerHorizontal) dx else dy
                        )
                    ) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }
}
