/*
 * Shows a row's items as carousel pages. Each page reuses the image module holder, inflated from
 * the carousel item layout.
 */
package com.jd.vallario.ui.home.tab.module.carousel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jd.vallario.R
import com.jd.vallario.ui.home.tab.module.image.ImageModuleViewHolder
import com.jd.vallario.ui.home.tab.module.image.ImageModuleViewModel
import com.vallario.domain.entities.home.Item
import com.vallario.domain.entities.home.Row

class CarouselAdapter(private val rowItem: Row?, private val onClick: (Item) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Requires a non-null row with a non-null item list, since both are asserted here.
     */
    override fun getItemCount() = rowItem!!.item!!.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each bind builds a fresh image view model from the item, so a recycled page shows only
        // its new item.
        val item: Item? = rowItem?.item?.get(position)
        (holder as ImageModuleViewHolder).apply {
            val viewModel = ImageModuleViewModel()
            viewModel.updateCarouselImage(item)
            bind(viewModel)
            dataBinding.root.setOnClickListener {
                // A null item gets a listener that does nothing.
                if (item != null) {
                    onClick(item)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.view_home_carousel_item, parent, false)
        return ImageModuleViewHolder(view)
    }

}
