package com.jd.vallario.ui.presentation.brands

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A handle beside a list: dragging it scrolls the list to the same share of its items and shows
 * the first letter of the item reached in a bubble, when the list's adapter gives letters.
 */
class RecyclerViewFastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface FirstLetterGetterListener {
        fun getFirstLetter(position: Int): String?
    }

    private var recyclerView: RecyclerView? = null
    private var bubble: TextView? = null
    private var handle: View? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (handle?.isSelected != true) {
                val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
                if (range > 0) setHandlePosition(recyclerView.computeVerticalScrollOffset().toFloat() / range)
            }
        }
    }

    init {
        orientation = HORIZONTAL
        clipChildren = false
    }

    fun setViewsToUse(@LayoutRes layoutResId: Int, @IdRes bubbleResId: Int, @IdRes handleResId: Int) {
        LayoutInflater.from(context).inflate(layoutResId, this, true)
        bubble = findViewById<TextView>(bubbleResId)?.apply { visibility = View.INVISIBLE }
        handle = findViewById(handleResId)
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                handle?.isSelected = true
                val proportion = if (height > 0) (event.y / height).coerceIn(0f, 1f) else 0f
                setHandlePosition(proportion)
                scrollToShare(proportion)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handle?.isSelected = false
                bubble?.visibility = View.INVISIBLE
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun scrollToShare(proportion: Float) {
        val list = recyclerView ?: return
        val count = list.adapter?.itemCount ?: 0
        if (count == 0) return
        val position = (proportion * (count - 1)).toInt()
        (list.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
            ?: list.scrollToPosition(position)
        val letter = (list.adapter as? FirstLetterGetterListener)?.getFirstLetter(position)
        bubble?.let {
            it.text = letter
            it.visibility = if (letter.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun setHandlePosition(proportion: Float) {
        val handleView = handle ?: return
        val top = (height - handleView.height).coerceAtLeast(0) * proportion
        handleView.y = top
        bubble?.let { it.y = (top - it.height).coerceAtLeast(0f) }
    }
}
