/*
 * Binds a list of wishlist Products into rows showing a thumbnail, the name, an optional size and
 * price, an add-to-basket button and a remove button. Each bind loads the image for the screen
 * density and hides the size or price line when the product has none. It also sets the image
 * container's height from the column count. Row taps, removals and basket adds go to the
 * ItemListener as adapter positions or as the bound product.
 */
package com.jd.vallario.ui.wishlist.wishlistdetail

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.banner.ui.ImageLoader
import com.jd.vallario.R
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.wishlist.Products
import com.vallario.domain.util.IProductImageUtils
import errors.AppUtils
import price.PriceFormatter
import java.util.Locale

class WishListRecyclerAdapter(
    private val context: Context,
    private var data: List<Products>,
    private val itemListener: ItemListener,
    private var numberOfColumns: Int,
    private val productImageUtils: IProductImageUtils,
) : RecyclerView.Adapter<WishListRecyclerAdapter.WishListItemHolder>() {

    /**
     * Positions are adapter positions read at the moment of the tap.
     */
    interface ItemListener {
        fun itemClicked(position: Int)
        fun addToBasket(product: Product?)
        fun itemDeleted(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishListItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        @SuppressLint("InflateParams")
        val view = inflater.inflate(R.layout.wishlist_list_item, parent, false)

        return WishListItemHolder(view, itemListener)
    }

    override fun onBindViewHolder(holder: WishListItemHolder, position: Int) {

        val itemData = data[position]
        val product = itemData.product

        val deviceDpi = context.resources.displayMetrics.densityDpi
        // DENSITY_HIGH is 240 dpi, so a 320 dpi screen counts as high density and a 240 dpi screen
        // does not.
        val isHighDensity = deviceDpi > DisplayMetrics.DENSITY_HIGH

        // Load image into the holder
        productImageUtils.ProductImageUtils(product.resizedMainImage,
            isHighDensity,
            true)
        // thumbnailImageUrl is read from the same shared instance right after the call with this
        // product's image, so these two steps must stay together and in this order.
        val imageUrl = productImageUtils.thumbnailImageUrl
        // Clears the picture left from the view's previous row, so it does not show while the new
        // one loads.
        holder.image.setImageDrawable(null)
        ImageLoader.loadImage(context, imageUrl, holder.image)

        holder.name.text = product.name

        // Hide the size view if no size specified
        if ( product.size == null )
        {
            holder.size.visibility = View.GONE
        } else {
            // Add in the size to the text
            holder.size.text = context.resources.getString(R.string.order_summary_list_item_size_text) + " " +
                    product.size

            holder.size.visibility = View.VISIBLE
        }

        if (product.price != null) {
            // The amount and currency are formatted for the device's default locale.
            holder.price.text = PriceFormatter.formatAmount(context,
                product.price!!.amount,
                product.price!!.currency,
                false,
                Locale.getDefault())
            holder.price.visibility = View.VISIBLE
        }
        else {
            holder.price.visibility = View.GONE
        }

        // The listener is replaced on every bind, so a recycled row always adds the product it
        // shows now.
        holder.addToBasket.setOnClickListener { itemListener.addToBasket(product) }

        // The image container's parent must be a RelativeLayout, or this cast throws.
        val imageHolderLayoutParams = holder.imageContainer.layoutParams as RelativeLayout.LayoutParams

        // Heights are in dp by column count, e.g. two columns give 172 dp. A count of 3 or any
        // unlisted value keeps the container's current height, which for a recycled row may be one
        // set earlier.
        when (numberOfColumns) {
            1 -> imageHolderLayoutParams.height = AppUtils.dpToPx(400)
            2 -> imageHolderLayoutParams.height = AppUtils.dpToPx(172)
            4 -> imageHolderLayoutParams.height = AppUtils.dpToPx(145)
            5 -> imageHolderLayoutParams.height = AppUtils.dpToPx(200)
            6 -> imageHolderLayoutParams.height = AppUtils.dpToPx(170)
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }

    class WishListItemHolder(itemView: View, private val itemListener: ItemListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * Every id must exist in the row layout, or building the holder throws.
         */
        val imageContainer: LinearLayout = itemView.findViewById(R.id.image_container)!!
        val image: ImageView = itemView.findViewById(R.id.image)!!
        val name: TextView = itemView.findViewById(R.id.name)!!
        val size: TextView = itemView.findViewById(R.id.size)!!
        val price: TextView = itemView.findViewById(R.id.price)!!
        val addToBasket: ImageButton = itemView.findViewById(R.id.add_to_basket)!!
        private val deleteButton: ImageButton = itemView.findViewById(R.id.wishlist_item_remove_button)!!

        init {
            itemView.isClickable = true
            itemView.setOnClickListener(this)

            // The position is read at tap time, so it follows moves. During layout changes it can
            // be RecyclerView.NO_POSITION (-1), and such a tap deletes nothing.
            deleteButton.setOnClickListener { _ -> if (adapterPosition != RecyclerView.NO_POSITION) itemListener.itemDeleted(adapterPosition) }
        }

        override fun onClick(view: View) {
            // Reports the position at tap time, so it stays right after rows move.
            itemListener.itemClicked(adapterPosition)
        }
    }
}
