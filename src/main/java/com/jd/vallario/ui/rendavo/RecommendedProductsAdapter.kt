/*
 * Binds a fixed list of recommended items into RecyclerView rows, one row per item, with its title
 * and image. Both callbacks get the item's itemGroupId: the shown handler each time a row is
 * bound, and the clicked handler each time a row is tapped.
 */
package com.jd.vallario.ui.rendavo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.banner.ui.ImageLoader
import app.databinding.RecommendedProductBinding
import com.vallario.domain.entities.rendavo.Item

class RecommendedProductsAdapter(
    private val productList: List<Item>,
    private val productShownHandler: (String) -> Unit,
    private val productClickedHandler: (String) -> Unit
) :
    RecyclerView.Adapter<RecommendedProductsAdapter.RecommendedProductHolder>() {

    override fun getItemCount() = productList.size

    override fun onBindViewHolder(holder: RecommendedProductHolder, position: Int) {
        holder.bind(productList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedProductHolder =
        RecommendedProductHolder(
            RecommendedProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    inner class RecommendedProductHolder(private val binding: RecommendedProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Item) {
            // This runs on every bind, so a row that scrolls off and back reports the same id
            // again; the handler can see repeats.
            productShownHandler.invoke(item.itemGroupId)

            binding.titleText.text = item.title
            ImageLoader.load(binding.root.context, item.imageLink, binding.image)
            binding.root.setOnClickListener {
                productClickedHandler.invoke(item.itemGroupId)
            }
        }
    }
}
