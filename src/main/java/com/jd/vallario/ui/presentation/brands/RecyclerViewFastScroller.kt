package com.jd.vallario.ui.presentation.brands

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A fast scroller beside a RecyclerView: its handle follows the list's scroll position, dragging
 * it scrolls the list to the same share of its length, and the bubble shows the first letter of
 * the row there when the adapter offers one.
 */
class RecyclerViewFastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** An adapter that names the first letter of the row at a position. */
    interface FirstLetterGetterListener {
        fun getFirstLetter(position: Int): String?
    }

    private var recyclerView: RecyclerView? = null
    private var bubble: TextView? = null
    private var handle: View? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
            if (range > 0) {
                setHandlePosition(recyclerView.computeVerticalScrollOffset().toFloat() / range)
            }
        }
    }

    init {
        orientation = HORIZONTAL
        clipChildren = false
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    /** Inflates the scroller's layout into this view and takes its bubble and handle. */
    fun setViewsToUse(layoutId: Int, bubbleId: Int, handleId: Int) {
        removeAllViews()
        LayoutInflater.from(context).inflate(layoutId, this, true)
        bubble = findViewById(bubbleId)
        bubble?.visibility = View.INVISIBLE
        handle = findViewById(handleId)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val share = if (height > 0) (event.y / height).coerceIn(0f, 1f) else 0f
                setHandlePosition(share)
                scrollListTo(share)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                bubble?.visibility = View.INVISIBLE
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun scrollListTo(share: Float) {
        val list = recyclerView ?: return
        val count = list.adapter?.itemCount ?: 0
        if (count == 0) {
            return
        }
        val position = (share * (count - 1)).toInt()
        list.scrollToPosition(position)
        val letter = (list.adapter as? FirstLetterGetterListener)?.getFirstLetter(position)
        bubble?.let {
            it.text = letter
            it.visibility = if (letter.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun setHandlePosition(share: Float) {
        val handle = handle ?: return
        handle.y = ((height - handle.height) * share).coerceAtLeast(0f)
        bubble?.let { it.y = (handle.y - it.height).coerceAtLeast(0f) }
    }
}
