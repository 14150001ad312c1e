package com.jd.vallario.ui.home.tab.module.image

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageModuleBinding3
import com.jd.vallario.ui.home.tab.module.Renderable
import com.vallario.domain.entities.home.Item
import com.vallario.domain.entities.home.Row
import errors.ImageLoader

/**
 * ViewHolder that binds its [ViewDataBinding] to an [ImageModuleViewModel] and renders a row of images.
 * [ViewDataBinding.executePendingBindings] is called after each bind.
 */

class ImageModuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    Renderable<ImageModuleViewModel> {

    /**
     * Bound once per holder and reused by bind() and render() for every row shown.
     */
    val dataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!

    /**
     * Set in bind(), so render() must run after bind() or reading this throws.
     */
    private lateinit var imageModuleViewModel: ImageModuleViewModel

    override fun bind(imageViewModel: ImageModuleViewModel) {
        imageModuleViewModel = imageViewModel
        dataBinding.setVariable(6, imageViewModel)
        dataBinding.executePendingBindings()
    }

    /**
     * Reads [Row] and checks each item's content type to decide whether to render it as an image.
     * Clicks on an image are passed back through [onClick].
     */
    override fun render(row: Row, onClick: (item: Item) -> Unit) {

        imageModuleViewModel.updateImageModule(row)
        // cast to the generated layout binding
        val binding = dataBinding as ImageModuleBinding3
        // A recycled holder still shows the previous row's images, so the container is emptied
        // before new ones are added.
        binding.imageContainer.removeAllViews()
        // A null item list throws here, so rows reaching this module must carry items.
        row.item?.withIndex()!!.forEach {
            val item = it.value
            val contentType: String? = item.contentType?.selectBox?.current
            // Items marked "listing", in any letter case, are skipped; a null content type does
            // not match, so that item is rendered.
            if (!contentType.equals("listing", ignoreCase = true)) {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Every image gets the same weight, so the shown images split the container's
                // spare space evenly.
                params.weight = 0.5f
                val image = ImageView(binding.root.context).also {
                    it.layoutParams = params
                    // Loads only when both source and aspect ratio are present; the count passed
                    // includes skipped listing items.
                    item.source?.let { source ->
                        item.aspectRatio?.let { aspect ->
                            ImageLoader.loadWithAspectRatio(it, source, aspect, row.item!!.size)
                        }
                    }
                    // The tag carries the item's target alongside the click callback.
                    it.tag = item.target
                    it.setOnClickListener {
                        onClick(item)
                    }
                }
                binding.imageContainer.addView(image)

            }
        }

    }
}
