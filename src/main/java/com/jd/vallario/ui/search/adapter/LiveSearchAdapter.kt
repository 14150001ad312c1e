/*
 * Shows live search suggestions in one RecyclerView list: all keyword rows first, then product
 * rows. getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the row and forwards taps to ItemListener as a search term or a SKU. The
 * two lists belong to the caller, so clearData and any outside change act on the same data the
 * adapter reads.
 */
package com.jd.vallario.ui.search.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jd.vallario.R
import com.vallario.domain.entities.livesearch.Keyword
import com.vallario.domain.entities.livesearch.ProductSearch
import com.vallario.domain.util.IProductImageUtils
import app.banner.ui.ImageLoader
import logging.ErrorLogger
import org.json.JSONException
import org.json.JSONObject
import price.PriceFormatter
import java.util.Locale

class LiveSearchAdapter(private val keywords: MutableList<Keyword>,
                        private val products: MutableList<ProductSearch>,
                        private val context: Context,
                        private val itemListener: ItemListener,
                        private val productImageUtils: IProductImageUtils) : RecyclerView.Adapter<LiveSearchAdapter.LiveSearchHolder>() {
    /**
     * Set once in init from screen density and passed to the image URL helper for every product
     * row; for example 240 dpi gives false and 320 dpi keeps true.
     */
    private var isHighRes = true

    init {
        // Low-density screens (240 dpi or less) get the lower resolution images
        val metrics = context.resources.displayMetrics
        val density = Math.round(metrics.densityDpi.toFloat())
        if (density <= 240) {
            isHighRes = false
        }
    }


    /**
     * Counts both kinds of row; with 3 keywords and 5 products there are 8 positions, where 0 to 2
     * are keywords and 3 to 7 are products.
     */
    override fun getItemCount(): Int {
        return keywords.size + products.size
    }

    /**
     * Empties the lists passed to the constructor, so the caller's lists are emptied too; the
     * RecyclerView is not notified here.
     */
    fun clearData() {
        keywords.clear()
        products.clear()
    }

    // Keywords come first (type 0), followed by products (type 1)
    override fun getItemViewType(position: Int): Int {
        return if (position < keywords.size) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(liveSearchHolder: LiveSearchHolder, i: Int) {
        if (liveSearchHolder is KeywordHolder) {
            // Builds a fresh KeywordHolder over the same item view, which looks the child views up
            // again instead of reusing the bound holder's fields.
            val view = KeywordHolder(liveSearchHolder.itemView)
            val keyword = keywords[i]
            view.searchTerm.text = keyword.searchTerm
            view.mainLayout.setOnClickListener {
                keyword.searchTerm?.let { item ->
                    itemListener.onKeywordClick(
                            item
                    )
                }
            }
        } else {
            val holder1: ProductHolder = liveSearchHolder as ProductHolder
            val view = ProductHolder(holder1.itemView)
            // Product positions start after the keywords, so with 3 keywords position 4 reads
            // products[1].
            val product = products[i - keywords.size]
            try {
                // The thumbnail is turned into JSON text with Gson and parsed back because the
                // image helper takes a JSONObject; a JSONException is logged and the row still
                // gets its name and price.
                val jsonString = Gson().toJson(product.thumbnail)
                val productJsonObj = JSONObject(jsonString)
                val url = productImageUtils.ProductImageUtils(productJsonObj, isHighRes)
                ImageLoader.load(context, url, view.image)
            } catch (e: JSONException) {
                ErrorLogger.log(e, true)
            }

            view.name.text = product.name
            val salePrice = product.localisedPrice?.price
            val originalPrice = product.localisedPrice?.previousPrice

            // A differing previous price means a sale: with previous amount 50 and price 40, price
            // shows 50 struck through and salePrice shows 40, while equal amounts, including both
            // null, show one plain price.
            if (originalPrice?.amount != salePrice?.amount) {
                val priceText = PriceFormatter.formatAmount(
                        context,
                        originalPrice?.amount,
                        originalPrice?.currency,
                        false,
                        Locale.getDefault())
                view.price.text = priceText
                val salePriceText = PriceFormatter.formatAmount(
                        context,
                        salePrice?.amount,
                        salePrice?.currency,
                        false,
                        Locale.getDefault())

                view.salePrice.text = salePriceText
                // Flags are combined bitwise so other paint flags stay; the else branch clears
                // only the strikethrough so a recycled row that showed a sale does not keep it.
                view.price.paintFlags = view.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                view.price.setTypeface(null, Typeface.NORMAL)
            } else {
                view.price.paintFlags = view.price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                view.salePrice.text = ""
                // An empty or null amount leaves the price text as it was.
                if (!TextUtils.isEmpty(salePrice?.amount)) {
                    view.price.text = PriceFormatter.formatAmount(
                            context,
                            salePrice?.amount,
                            salePrice?.currency ?: null,
                            false,
                            Locale.getDefault())
                }
            }
            view.mainLayout.setOnClickListener {
                // A null SKU, like a null keyword term above, makes the tap do nothing.
                product.sKU?.let { item ->
                    itemListener.onProductClick(
                            item
                    )
                }
            }
        }
    }

    /**
     * The view type from getItemViewType picks the layout: 0 inflates the keyword row, any other
     * value the product row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): LiveSearchHolder {
        val holder: LiveSearchHolder
        if (i == 0) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.livesearch_keyword, parent, false)
            holder = KeywordHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.livesearch_product, parent, false)
            holder = ProductHolder(view)
        }
        return holder
    }

    companion object {}

    /**
     * Common base so one adapter can hold both row kinds; onBindViewHolder tells them apart with
     * an is check.
     */
    abstract class LiveSearchHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ProductHolder(itemView: View) : LiveSearchHolder(itemView) {
        val mainLayout: RelativeLayout = itemView.findViewById<View>(R.id.main_layout) as RelativeLayout
        val image: ImageView = itemView.findViewById<View>(R.id.image) as ImageView
        val name: TextView = itemView.findViewById<View>(R.id.name) as TextView
        val price: TextView = itemView.findViewById<View>(R.id.price) as TextView
        val salePrice: TextView = itemView.findViewById<View>(R.id.sale_price) as TextView


    }

    class KeywordHolder(itemView: View) : LiveSearchHolder(itemView) {
        val mainLayout: LinearLayout = itemView.findViewById<View>(R.id.main_layout) as LinearLayout
        val searchTerm: TextView = itemView.findViewById<View>(R.id.searchTerm) as TextView
    }

    /**
     * Receives taps: onProductClick with a product SKU and onKeywordClick with a keyword's search
     * term.
     */
    interface ItemListener {
        fun onProductClick(sku: String)

        fun onKeywordClick(keywordString: String)
    }
}
