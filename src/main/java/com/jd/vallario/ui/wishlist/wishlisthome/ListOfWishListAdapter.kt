/*
 * Supplies the rows of a RecyclerView that shows the user's wishlists, with one row per wishlist
 * followed by one extra footer row. getItemCount reports one more position than there are
 * wishlists, and getItemViewType marks that last position as type 2. onCreateViewHolder then
 * inflates an empty row for type 2 and a binding-backed WishListItemViewHolder for type 1.
 * onBindViewHolder fills in only wishlist rows: the name, the product count, up to four product
 * thumbnails and a popup menu whose edit, share and delete items pass the wishlist's id or shared
 * URL to WishListHomeCallbacks.
 */
package com.jd.vallario.ui.wishlist.wishlisthome

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.banner.ui.ImageLoader
import app.databinding.WishlistListHomeItemBinding
import com.jd.vallario.R
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.wishlist.Wishlist
import com.vallario.domain.util.IProductImageUtils
import callbacks.WishListHomeCallbacks

/**
 * The ListOfWishListAdapter class is used to supply the views to be shown when the User views their WishLists
 * @property data : List<Wishlist> : this will drive the list to make the cell, it is order so that it know where in the list you are
 * @property clickListener : handles clicks on a wishlist cell and on its share/edit/delete menu items
 */
class ListOfWishListAdapter(
    private val data: List<Wishlist>,
    private val clickListener: WishListHomeCallbacks,
    private val productImageUtils: IProductImageUtils
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The footer sits one past the last wishlist; with 3 wishlists, positions 0 to 2 are wishlist
     * rows and position 3 is the footer.
     */
    private fun isPositionFooter(position: Int): Boolean {
        return position == data.size
    }

    /**
     * 2 marks the footer and 1 a wishlist row, and onCreateViewHolder switches on these same two
     * values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isPositionFooter(position)) {
            2
        } else {
            1
        }
    }

    /**
     * Footer holders match no branch and are left as they are. Holders are recycled, so every
     * visibility, listener and image is set again on each bind and nothing is carried over from
     * the previous wishlist.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is WishListItemViewHolder -> {
                val wishlist = data[position]
                viewHolder.name.text = wishlist.name

                // A null product list and an empty one both give a count of 0 and hide the
                // thumbnail strip.
                val length = if (wishlist.products?.isNotEmpty() == true) {
                    viewHolder.imagesparent.visibility = View.VISIBLE
                    wishlist.products!!.size
                } else {
                    viewHolder.imagesparent.visibility = View.GONE
                    0
                }

                // With 5 products the text becomes "5 " followed by the localized string resource.
                viewHolder.productCount.text = "$length ${viewHolder.productCount.resources.getString(R.string.wishlist_list_item_count_products_text)}"

                viewHolder.itemView.setOnClickListener {
                    clickListener.wishlistClicked(wishlist.iD)
                }

                // The overflow button is hidden when the id is null and shown again otherwise, so
                // a recycled holder does not keep the previous row's visibility.
                if (wishlist.iD == null) {
                    (viewHolder as WishListItemViewHolder).moreButton.visibility = View.GONE
                } else {
                    (viewHolder as WishListItemViewHolder).moreButton.visibility = View.VISIBLE
                }

                (viewHolder as WishListItemViewHolder).moreButton.setOnClickListener {
                    // The menu is built again on each tap and themed through the PopupMenu style,
                    // so the share item is hidden only for wishlists that are not public.
                    val wrapper = ContextThemeWrapper(viewHolder.moreButton.context, R.style.PopupMenu)
                    val popupMenu: PopupMenu = PopupMenu(wrapper, it)
                    val inflater = popupMenu.menuInflater
                    inflater.inflate(R.menu.wishlist_more_button, popupMenu.menu)
                    if (!wishlist.public) {
                        popupMenu.menu.findItem(R.id.wishlist_list_item_share).isVisible = false
                    }
                    popupMenu.show()
                    // The handler returns true for every item, including ids matched by none of
                    // the three branches.
                    popupMenu.setOnMenuItemClickListener { which ->
                        when (which.itemId) {
                            R.id.wishlist_list_item_edit -> {
                                clickListener.showEditWishlist(wishlist.iD)
                            }

                            R.id.wishlist_list_item_share -> {
                                clickListener.shareWishlist(wishlist.sharedUrl)
                            }

                            R.id.wishlist_list_item_delete -> {
                                clickListener.deleteWishlist(wishlist.iD)
                            }
                        }
                        true
                    }
                }

                // Clearing first stops a recycled row from keeping images from another wishlist
                // when this one has fewer than four products.
                viewHolder.clearImages()

                // Only indices 0 to 3 map to image slots, and any further products are skipped. A
                // null entry leaves its slot empty, e.g. [p, null, q] fills image1 and image3.
                for (index in 0 until (wishlist.products?.size ?: 0)) {
                    val productWrapper = wishlist.products!![index]
                    if (productWrapper != null) {
                        when (index) {
                            0 -> {
                                setImage(productWrapper.product, viewHolder.image1)
                            }
                            1 -> {
                                setImage(productWrapper.product, viewHolder.image2)
                            }
                            2 -> {
                                setImage(productWrapper.product, viewHolder.image3)
                            }
                            3 -> {
                                setImage(productWrapper.product, viewHolder.image4)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setImage(product: Product, imageView: ImageView) {
        // Densities above 240 dpi, the hdpi bucket, request the high-resolution variant of the
        // resized main image.
        val isHighRes = imageView.context.resources.displayMetrics.densityDpi > 240
        val url = productImageUtils.ProductImageUtils(product.resizedMainImage, isHighRes, true)
        ImageLoader.loadImage(imageView.context, url, imageView)
    }

    /**
     * The extra position is the footer, so an empty wishlist list still yields one row.
     */
    override fun getItemCount(): Int {
        return data.size + 1
    }

    /**
     * Only view types 1 and 2 create a holder; any other value leaves it null, and the final !!
     * then throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            2 -> {
                val emptyView = LayoutInflater.from(parent.context).inflate(R.layout.empty_row_item, parent, false)
                viewHolder = EmptyItemViewHolder(emptyView)
            }
            1 -> {
                val binding = WishlistListHomeItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder = WishListItemViewHolder(binding)
            }
        }
        return viewHolder!!
    }

    /**
     * Backs the footer row and holds no view references.
     */
    inner class EmptyItemViewHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * The WishlistItemViewHolder is used on the ListOfWishListAdapter to set all of the views together including its name, image etc
     * @property name : View
     * @property imagesparent : View
     * @property productCount : View
     * @property image1 : View
     * @property image2 : View
     * @property image3 : View
     * @property image4 : View
     * @property moreButton : View
     */
    class WishListItemViewHolder(private val binding: WishlistListHomeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The view references are read from the binding once, when the holder is created, and then
         * reused on every bind.
         */
        val name: CustomTextView = binding.wishlistListItemName
        val imagesparent: LinearLayout = binding.imageParentLayout
        val productCount: CustomTextView = binding.wishlistListItemProductCount
        val image1: ImageView = binding.wishlistListItemImage1
        val image2: ImageView = binding.wishlistListItemImage2
        val image3: ImageView = binding.wishlistListItemImage3
        val image4: ImageView = binding.wishlistListItemImage4
        val moreButton: ImageButton = binding.wishlistListItemMoreButton

        /**
         * Setting each drawable to null blanks all four slots before setImage loads the new
         * images.
         */
        fun clearImages() {
            image1.setImageDrawable(null)
            image2.setImageDrawable(null)
            image3.setImageDrawable(null)
            image4.setImageDrawable(null)
        }
    }

    companion object
}
