/*
 * attach stores the list, moves the data observer to the list's current adapter and draws the
 * letters. The observer redraws them on change, insert and remove. Each letter view remembers its
 * section index and, when tapped, scrolls through the adapter's SectionIndexer.
 */
package com.jd.vallario.ui.presentation.brands

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The side index of a sectioned list: one letter for each section of the list's adapter (a
 * SectionIndexer); tapping a letter scrolls the list to the first row of that section. The letters
 * follow the adapter's data as it changes.
 */
class IndexLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var recyclerView: RecyclerView? = null
    /**
     * Only the adapter present when attach runs is observed; a later setAdapter on the list needs
     * another attach.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Only changes, inserts and removals redraw; moves and in-place item changes keep
     * AdapterDataObserver's empty defaults and leave the letters as they were.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = showSections()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = showSections()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = showSections()
    }

    init {
        orientation = VERTICAL
    }

    fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        observedAdapter = recyclerView.adapter?.also { it.registerAdapterDataObserver(dataObserver) }
        showSections()
    }

    private fun showSections() {
        // Cleared first so each redraw replaces the letters; an adapter that is not a
        // SectionIndexer leaves the index empty.
        removeAllViews()
        val indexer = recyclerView?.adapter as? SectionIndexer ?: return
        indexer.sections.forEachIndexed { section, name ->
            addView(TextView(context).apply {
                text = name.toString()
                gravity = Gravity.CENTER
                setOnClickListener { scrollToSection(indexer, section) }
            })
        }
    }

    private fun scrollToSection(indexer: SectionIndexer, section: Int) {
        val position = indexer.getPositionForSection(section)
        val list = recyclerView ?: return
        val manager = list.layoutManager
        // Offset 0 puts the section's first row at the top; plain scrollToPosition only brings it
        // into view.
        if (manager is LinearLayoutManager) {
            manager.scrollToPositionWithOffset(position, 0)
        } else {
            list.scrollToPosition(position)
        }
    }
}
