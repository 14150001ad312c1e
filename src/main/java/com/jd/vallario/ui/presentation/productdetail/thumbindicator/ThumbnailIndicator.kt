/*
 * A horizontal strip of thumbnail images that highlights one selected position. initView, run from
 * init, inflates the layout and sets up a horizontal RecyclerView. setThumbnails later builds the
 * adapter, which forwards taps to the listener registered through setOnThumbIndicatorClicked.
 * setSelectedItem stores the new position and rebinds the old and new rows; the adapter reads
 * currentSelection while binding, so the highlight moves.
 */
package com.jd.vallario.ui.presentation.productdetail.thumbindicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jd.vallario.R
import dagger.hilt.android.AndroidEntryPoint
import logging.ErrorLogger

@AndroidEntryPoint
class ThumbnailIndicator (context: Context?, attributeSet: AttributeSet?):
Hilt_ThumbnailIndicator(context, attributeSet) {

    /**
     * -1 means nothing is selected, and the adapter then hides every indicator.
     */
    var currentSelection = -1
    private var thumbRecycler: RecyclerView? = null
    private var currentContext: Context? = null
    private var thumbnailRecyclerAdapter: ThumbnailRecyclerAdapter? = null
    private var onThumbIndicatorClicked: OnThumbIndicatorClicked? = null

    interface OnThumbIndicatorClicked {
        fun onThumbClicked(position: Int)
    }

    init {
        initView(context)
    }

    private fun onSelectionChange(oldPos: Int, currentPos: Int) {
        //Rebind Old position item
        thumbnailRecyclerAdapter!!.notifyItemChanged(oldPos)
        // Rebind new position item
        thumbnailRecyclerAdapter!!.notifyItemChanged(currentPos)
        //Auto scroll to currentPos
        thumbRecycler!!.smoothScrollToPosition(currentPos)
    }

    fun initView(context: Context?) {
        currentContext = context
        val newView = LayoutInflater.from(context).inflate(
            R.layout.thumbnail_indicator_layout, this, false
        )
        thumbRecycler = newView.findViewById(R.id.thumb_recycler) as RecyclerView?
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        thumbRecycler?.layoutManager = layoutManager
        (thumbRecycler?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        addView(newView)
    }

    /**
     * Selecting the same position again is ignored. Example: moving from 2 to 5 sets
     * currentSelection to 5, rebinds rows 2 and 5, and scrolls to 5. setThumbnails must have run
     * first, because onSelectionChange uses the adapter with !!.
     */
    fun setSelectedItem(position: Int) {
        val oldPosition = currentSelection
        if (oldPosition != position) {
            currentSelection = position
            onSelectionChange(oldPosition, position)
        }
    }

    fun setThumbnails(thumbnails: List<String>?) {
        if (thumbnails != null) {
            // The listener is read at tap time, so registering it after this call still works.
            thumbnailRecyclerAdapter = ThumbnailRecyclerAdapter(this, thumbnails) {
                    position -> onThumbIndicatorClicked?.onThumbClicked(position)
            }
            thumbRecycler!!.adapter = thumbnailRecyclerAdapter
        } else {
            ErrorLogger.logError("error in rendering thumbnails :: ${ThumbnailIndicatorPresenter.ErrorCode.NO_THUMBNAILS_TO_RENDER}")
        }
    }

    fun setPresenter(presenter: ThumbnailIndicatorContract.Presenter) {
    }

    fun setOnThumbIndicatorClicked(onThumbIndicatorClicked: OnThumbIndicatorClicked) {
        this.onThumbIndicatorClicked = onThumbIndicatorClicked
    }
}
