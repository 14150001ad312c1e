/*
 * Shows colour variant thumbnails in a RecyclerView. Each bind loads the variant's image URL,
 * built by IProductImageUtils with the highRes flag, and reports the variant's SKU, name and
 * position to trackVariant. Clicks are handled by the ViewHolder, which forwards its adapter
 * position to onClickVariant.
 */
package com.jd.vallario.ui.presentation.productdetail.overview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.banner.ui.ImageLoader
import com.jd.vallario.R
import com.jd.vallario.ui.customviews.image.HorizontalScrollImageView
import com.vallario.domain.entities.product.ColourVariant
import com.vallario.domain.util.IProductImageUtils
import kotlin.Function3 as ProductImpressionListener

class VariantsListAdapter constructor(
    private val variations: List<ColourVariant>,
    private val highRes: Boolean,
    private val isTablet: Boolean,
    private val contentHost: Fragment,
    private val onClickVariant: (Int) -> Unit,
    private val trackVariant: ProductImpressionListener<String?, String?, Int, Unit>,
    private val productImageUtils: IProductImageUtils
) : RecyclerView.Adapter<VariantsListAdapter.ViewHolder>() {

    class ViewHolder(
        v: View,
        private val onClickVariant: (Int) -> Unit,
        private val isTablet: Boolean
    ) : RecyclerView.ViewHolder(v), View.OnClickListener {
        /**
         * The cast requires that the layout's view with this id is a HorizontalScrollImageView.
         */
        val mImageView: ImageView =
            v.findViewById<View>(R.id.product_variation_image) as HorizontalScrollImageView

        init {
            v.setOnClickListener(this)
        }

        /**
         * adapterPosition is read at click time, so it reflects the current position and can be
         * NO_POSITION (-1) while the layout is changing.
         */
        override fun onClick(v: View) {
            onClickVariant(adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return variations.size
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val colourVariant: ColourVariant = variations[i]

        val imageUrl: String = productImageUtils.ProductImageUtils(
            colourVariant.resizedMainImage,
            highRes,
            false
        )
        ImageLoader.load(contentHost, imageUrl, holder.mImageView)

        // The tracking call runs on every bind, so a row scrolled back into view is reported
        // again.
        trackVariant(colourVariant.sKU, colourVariant.name, i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val v = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.variation_list_item, parent, false)
        return ViewHolder(v, onClickVariant, isTablet)
    }
}
