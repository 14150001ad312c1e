/*
 * Lets a zoomable image view keep horizontal drags and hands them to the pager only once the image
 * is at an edge and the drag moves outward past it. When the registered TouchImageView reports the
 * pager cannot scroll, both overrides apply the same edge rules and return false for every other
 * event. Otherwise events go straight to the base ViewPager. handleMotionEvent keeps the down
 * point that both overrides use to measure the drag. Exceptions from the base pager are logged and
 * treated as unhandled.
 */
package com.jd.vallario.ui.presentation.productdetail

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.jd.vallario.ui.customviews.pagerzoom.touchview.TouchImageView
import logging.ErrorLogger

class ScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * Registered through setTouchImageView; while it is null the edge gating is skipped entirely.
     */
    private var mCurrentView: TouchImageView? = null

    fun setTouchImageView(view: TouchImageView?) {
        mCurrentView = view
    }

    /**
     * Must be set by an ACTION_DOWN before any move or up event reaches handleMotionEvent, since
     * it is read with !!.
     */
    private var last: PointF? = null

    // Remembers the down position and returns the movement from it on up/move, otherwise null.
    private fun handleMotionEvent(event: MotionEvent): FloatArray? {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> last = PointF(event.getX(0), event.getY(0))
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_MOVE -> {
                val current = PointF(event.getX(0), event.getY(0))
                // Example: a down at x=100 and a move to x=60 give delta[0] = -40, a leftward
                // drag.
                return floatArrayOf(current.x - last!!.x, current.y - last!!.y)
            }
        }
        return null
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // The base pager always sees the release here, even when the gate below returns false.
        if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) super.onInterceptTouchEvent(event)

        val delta = handleMotionEvent(event)

        if (mCurrentView != null && !mCurrentView!!.pagerCanScroll()) {
            // At the right edge only a leftward drag (negative x, such as -40) reaches the pager.
            if (delta != null && mCurrentView!!.isOnRightSide() && delta[0] < 0) return super.onInterceptTouchEvent(
                event
            )
            if (delta != null && mCurrentView!!.isOnLeftSide() && delta[0] > 0) return super.onInterceptTouchEvent(
                event
            )
            // A null delta means a down or another action, which is passed on at either edge so
            // the pager can start tracking.
            if (delta == null && (mCurrentView!!.isOnLeftSide() || mCurrentView!!.isOnRightSide())) return super.onInterceptTouchEvent(
                event
            )
            // The image keeps the gesture.
            return false
        }

        return try {
            super.onInterceptTouchEvent(event)
        } catch (e: Exception) {
            ErrorLogger.logException(e, true)
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Same early release as in interception, guarded because the base call can throw.
        if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            try {
                super.onTouchEvent(event)
            } catch (e: Exception) {
                ErrorLogger.logException(e, true)
            }
        }
        val delta = handleMotionEvent(event)

        if (mCurrentView != null && !mCurrentView!!.pagerCanScroll()) {
            if (delta != null && mCurrentView!!.isOnRightSide() && delta[0] < 0) return super.onTouchEvent(
                event
            )
            if (delta != null && mCurrentView!!.isOnLeftSide() && delta[0] > 0) return super.onTouchEvent(
                event
            )
            if (delta == null && (mCurrentView!!.isOnLeftSide() || mCurrentView!!.isOnRightSide())) return super.onTouchEvent(
                event
            )
            return false
        }

        return try {
            super.onTouchEvent(event)
        } catch (e: Exception) {
            ErrorLogger.logException(e, true)
            return false
        }
    }
}
