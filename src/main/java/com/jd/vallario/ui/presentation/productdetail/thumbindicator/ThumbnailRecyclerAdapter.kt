/*
 * Binds each thumbnail URI string to a row. Glide loads the parsed URI into the image, and the
 * status indicator shows only on the row that matches the owning indicator's currentSelection.
 * Taps report the row's position to the supplied callback.
 */
package com.jd.vallario.ui.presentation.productdetail.thumbindicator

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jd.vallario.R

class ThumbnailRecyclerAdapter constructor(
    private val view: ThumbnailIndicator,
    private val thumbnails: List<String>,
    private val onClickThumbPosition:(position:Int) -> Unit
    ) :
    RecyclerView.Adapter<ThumbnailViewHolder>() {

    override fun getItemCount(): Int {
        return thumbnails.size
    }

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        val thumbUri = thumbnails[position]
        Glide.with(holder.thumbnail.context).load(Uri.parse(thumbUri)).into(holder.thumbnail)
        // Selection is read from the indicator on every bind and not stored here, so
        // notifyItemChanged alone refreshes a row's highlight. With -1, no row matches.
        val currentSelection = view.currentSelection
        if (currentSelection != -1) {
            if (currentSelection == position) {
                holder.thumbnailStatusIndicator.visibility = View.VISIBLE
            } else {
                holder.thumbnailStatusIndicator.visibility = View.GONE
            }
        } else {
            holder.thumbnailStatusIndicator.visibility = View.GONE
        }
        holder.rootView.setOnClickListener {
            // The position is read at click time, so it stays right even if rows have moved since
            // binding.
            onClickThumbPosition(holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        return ThumbnailViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.thumb_indicator_item,
                parent, false
            )
        )
    }
}
