/*
 * Shows the lines of an order as a scrolling list with one row per line: its image, name, price,
 * category grouping and properties. Row views are looked up once when a holder is created, and
 * each bind fills every one of them from the line at that position.
 */
package com.jd.vallario.ui.orders.orderdetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.order.Line
import com.vallario.domain.util.IProductImageUtils
import app.databinding.OrderItemRowBinding
import app.banner.ui.ImageLoader
import price.PriceFormatter
import java.util.Locale

class ProductsRecyclerAdapter(
    private val lines: List<Line>,
    private val productImageUtils: IProductImageUtils
)
    : RecyclerView.Adapter<ProductsRecyclerAdapter.ProductsViewHolder>() {

    override fun getItemCount() = lines.size

    override fun onBindViewHolder(holder: ProductsViewHolder, position: Int) {
        val context = holder.productImage.context
        val line = lines[position]

        // The image request comes from the injected productImageUtils, built from the line's
        // resized main image.
        ImageLoader.load(context, productImageUtils.ProductImageUtils(line.resizedMainImage, true, false), holder.productImage)
        holder.productName.text = line.name
        holder.productPrice.text = PriceFormatter.formatAmount(
            context,
            line.subtotal?.amount,
            line.subtotal?.currency,
            true,
            Locale.getDefault()
        )

        // Both branches set the text and the visibility because holders are reused: a row that
        // showed a grouping would otherwise keep it for a line that has none.
        line.categoryGroupingName?.let { item ->
            holder.productCategoryGrouping.setVisibility(View.VISIBLE)
            holder.productCategoryGrouping.text = item
        } ?: kotlin.run {
            holder.productCategoryGrouping.setVisibility(View.GONE)
            holder.productCategoryGrouping.text = ""
        }

        // Option value, quantity and tracking SKU fill the resource's format arguments in that
        // order.
        holder.productProperties.text = context.resources.getString(R.string.order_line_product_properties,
            line.optionValue1,
            line.quantity,
            line.trackingSKU)

    }

    /**
     * The row is inflated without being attached to the parent, because the RecyclerView adds it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductsViewHolder(
        OrderItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ProductsViewHolder(binding: OrderItemRowBinding) : RecyclerView.ViewHolder(binding.root) {
        val productPrice: CustomTextView = binding.orderLineProductPrice
        val productName: CustomTextView = binding.orderlineProductName
        val productProperties: CustomTextView = binding.productProperties
        val productImage: ImageView = binding.orderLineProductImage
        val productCategoryGrouping: CustomTextView = binding.orderlineCategoryGroupingName
    }
}
