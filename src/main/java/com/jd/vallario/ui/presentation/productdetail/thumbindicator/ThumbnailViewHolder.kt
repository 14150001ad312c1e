/*
 * Caches the thumbnail image and the selection indicator found in one inflated row, so binding
 * does not have to look them up again.
 */
package com.jd.vallario.ui.presentation.productdetail.thumbindicator

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R

class ThumbnailViewHolder constructor(
    val rootView: View
) : RecyclerView.ViewHolder(rootView) {
    val thumbnail: ImageView = rootView.findViewById(R.id.thumbnail_image)
    val thumbnailStatusIndicator: View =
        rootView.findViewById(R.id.thumbnail_status_indicator)
}
