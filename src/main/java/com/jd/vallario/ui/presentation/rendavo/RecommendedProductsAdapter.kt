/*
 * Shows recommended items as horizontal cards, binding each Item's title, image and prices into a
 * recycled holder. Each bind reports an impression through recordImpression and builds a Product
 * carrying the regular price and, when lower, the sale price. It hands that Product to
 * PriceFormatter, whose callback picks either a struck-through original price with a visible sale
 * price or a single plain price. Taps report the item's itemGroupId through onClickProduct.
 */
package com.jd.vallario.ui.presentation.rendavo

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.banner.ui.ImageLoader
import com.jd.vallario.R
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.rendavo.Item
import com.vallario.domain.entities.price.Price
import com.vallario.domain.entities.product.Product
import price.PriceFormatter
import java.util.Locale

class RecommendedProductsAdapter(
    val context: Context,
    private val productList: List<Item>,
    val currency: String,
    private val onClickProduct: (String) -> Unit,
    private val recordImpression: (Item) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Caches the four child views of the recommended_product layout so binds avoid repeated
     * lookups.
     */
    inner class RecommendedProductHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val productImage: ImageView = itemView.findViewById(R.id.recommended_product_image)
        val productName: CustomTextView = itemView.findViewById(R.id.recommended_product_name)
        val productPrice: CustomTextView = itemView.findViewById(R.id.recommended_product_price)
        val productSalePrice: CustomTextView = itemView.findViewById(R.id.recommended_product_sale_price)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: Item = productList[position]
        // Runs on every bind, so an item scrolled away and back is reported again.
        recordImpression(item)
        // The cast holds because onCreateViewHolder only creates RecommendedProductHolder.
        val viewHolder: RecommendedProductHolder = holder as RecommendedProductHolder

        viewHolder.productName.text = item.title

        // sku takes itemGroupId, and price starts as the regular price in the adapter-wide
        // currency.
        val product = Product().apply {
            sku = item.itemGroupId
            name = item.title
            price = Price(item.price.toString(), currency)
        }

        // Only a strictly lower sale price marks a discount: with price 50 and salePrice 40 the
        // product gets price 40 and previousPrice 50, while an equal sale price leaves it
        // undiscounted.
        if (item.salePrice < item.price) {
            with(product) {
                isDiscounted = true
                this.price = Price(item.salePrice.toString(), currency)
                previousPrice = Price(item.price.toString(), currency)
            }
        }

        PriceFormatter
            .notifyPriceListener(
                context,
                product,
                false,
                "${context.resources.getString(R.string.loyalty_name)} ${context.resources.getString(R.string.loyalty_price_text)}",
                Locale.getDefault()
            ) { price, salePrice ->
                if (salePrice != null) {
                    with(viewHolder) {
                        productPrice.let {
                            it.text = price
                            // The strike-through flag is OR-ed in, keeping the view's other paint
                            // flags.
                            it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }
                        productSalePrice.let {
                            it.text = salePrice
                            it.visibility = View.VISIBLE
                        }
                    }
                } else {
                    with(viewHolder) {
                        productPrice.let {
                            // Clearing the flag is required because a recycled holder may still
                            // carry the strike-through from a discounted item.
                            it.paintFlags = it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                            it.text = PriceFormatter
                                .formatAmount(context, item.price.toString(), currency, true, Locale.getDefault())
                        }
                        productSalePrice.let {
                            it.text = ""
                            // INVISIBLE keeps the view's space in the layout, unlike GONE.
                            it.visibility = View.INVISIBLE
                        }
                    }
                }
            }

        with(viewHolder) {
            ImageLoader.load(context, item.imageLink, this.productImage)
            // The listener is replaced on each bind so a recycled view reports the current item's
            // itemGroupId.
            this.view.setOnClickListener { onClickProduct(item.itemGroupId) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecommendedProductHolder(
            LayoutInflater.from(context).inflate(R.layout.recommended_product, parent, false)
        )
    }
}
