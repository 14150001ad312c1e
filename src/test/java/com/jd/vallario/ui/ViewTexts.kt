package com.jd.vallario.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The texts that [view] and the views inside it show, in layout order. */
fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The rows of [list], each as the list's own adapter makes and binds it (the list need not be laid out). */
fun rows(list: RecyclerView?): List<View> {
    @Suppress("UNCHECKED_CAST")
    val adapter = list?.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: return emptyList()
    return (0 until adapter.itemCount).map { position ->
        adapter.createViewHolder(list!!, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }
}

/** The texts of the text views in [view] that are shown (their parents all visible too), in layout order. */
fun shownTexts(view: View): List<String> = views(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

/** [view] and every view inside it, in layout order. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
