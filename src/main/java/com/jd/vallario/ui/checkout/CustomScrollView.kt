/*
 * A ScrollView whose scroll callback measures the gap between its last child's bottom and the
 * visible bottom edge, then hands the change on to ScrollView.
 */
package com.jd.vallario.ui.checkout

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class CustomScrollView(context: Context?, attrs: AttributeSet?) : ScrollView(context, attrs) {
    interface OnBottomReachedListener {}

    fun setOnBottomReachedListener(onBottomReachedListener: OnBottomReachedListener?) {
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {

        // With a child bottom of 2000, a height of 800 and a scrollY of 1200, the gap is 0, which
        // means the end of the content is in view.
        val view = getChildAt(childCount - 1)

        // Calculate the scrolldiff
        val diff = view.bottom - (height + scrollY)

        // Call the superclass onScrollChanged
        super.onScrollChanged(l, t, oldl, oldt)
    }
}
