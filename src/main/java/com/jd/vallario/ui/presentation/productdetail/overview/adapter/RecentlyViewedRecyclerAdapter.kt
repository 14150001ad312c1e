/*
 * Shows recently viewed products in a RecyclerView, each row with an image, a name and a price.
 * onCreateViewHolder inflates the row layout, and ViewHolder looks up its views once.
 * onBindViewHolder then fills them for each position, building the image URL through
 * IProductImageUtils with a screen-density flag. Tapping the image passes the product's sku to the
 * callback. A discounted product shows its previous price struck through beside the sale price;
 * otherwise it shows the plain price.
 */
package com.jd.vallario.ui.presentation.productdetail.overview.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.banner.ui.ImageLoader
import com.jd.vallario.R
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.product.Product
import com.vallario.domain.util.IProductImageUtils
import price.PriceFormatter
import java.util.Locale

class RecentlyViewedRecyclerAdapter(
    private val contentHost: Fragment,
    private val viewedProductList: List<Product>,
    private val onClickRecentlyViewedProduct: (String?) -> Unit,
    private val productImageUtils: IProductImageUtils
) : RecyclerView.Adapter<RecentlyViewedRecyclerAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        val name: CustomTextView = view.findViewById(R.id.name)
        val price: CustomTextView = view.findViewById(R.id.price)
        val salePrice: CustomTextView = view.findViewById(R.id.sale_price)
    }

    override fun getItemCount(): Int {
        return viewedProductList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val product = viewedProductList[i]

        // load image
        val context = contentHost.context
        // A densityDpi above 240 selects high-res images, so a 320 dpi screen gets true and a 240
        // dpi screen gets false. The !! requires the fragment to be attached while binding.
        val isHighRes: Boolean = context!!.resources.displayMetrics.densityDpi > 240
        val imageUrl: String =
            productImageUtils.ProductImageUtils(product.resizedMainImage, isHighRes, false)
        // An empty URL skips the load entirely.
        if (imageUrl.isNotEmpty()) {
            ImageLoader.load(contentHost, imageUrl, viewHolder.image)
        }
        // on click listener
        viewHolder.image.setOnClickListener { onClickRecentlyViewedProduct(product.sku) }

        // set name
        viewHolder.name.setText(product.name)

        // price
        val currentPrice: String? = product.price!!.amount
        // The !! requires every product to carry a price, and a null currency skips all price text
        // for the row.
        val currency: String? = product.price!!.currency
        var previousPrice: String? = null
        // A previous price counts only when it is present and its amount is non-empty.
        if (product.previousPrice != null && !TextUtils.isEmpty(product.previousPrice!!.amount)
        ) {
            previousPrice = product.previousPrice!!.amount
        }
        if (currency != null) {
            // The discounted layout needs both a previous price and isDiscounted. The current
            // price goes to salePrice, and the previous price goes to price, struck through.
            if (previousPrice != null && product.isDiscounted) {
                val formattedSalePrice = PriceFormatter.formatAmount(
                    viewHolder.salePrice.context,
                    currentPrice,
                    currency,
                    false,
                    Locale.getDefault()
                )
                viewHolder.salePrice.text = formattedSalePrice
                val formattedOriginalPriceString =
                    PriceFormatter.formatAmount(
                        viewHolder.price.context,
                        previousPrice,
                        currency,
                        false,
                        Locale.getDefault()
                    )
                viewHolder.price.text = formattedOriginalPriceString
                viewHolder.price.paintFlags =
                    viewHolder.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // Passing a null typeface with NORMAL resets the price to regular weight.
                viewHolder.price.setTypeface(null, Typeface.NORMAL)
            } else if (currentPrice != null) {
                val formatedPrice = PriceFormatter.formatAmount(
                    viewHolder.price.context,
                    currentPrice,
                    currency,
                    false,
                    Locale.getDefault()
                )
                viewHolder.price.text = formatedPrice
                // ANDing with the inverse clears only the strike-through bit, undoing the
                // discounted styling a recycled holder may carry, while keeping the other paint
                // flags.
                viewHolder.price.paintFlags =
                    viewHolder.price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                // The sale price text is blanked so that a recycled holder does not show a stale
                // value.
                viewHolder.salePrice.text = ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val rowView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.recently_viewed_item_list, parent, false)

        return ViewHolder(rowView)
    }
}
