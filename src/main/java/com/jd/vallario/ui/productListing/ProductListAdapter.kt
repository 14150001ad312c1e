/*
 * Shows a product list in a RecyclerView, with one banner row always at adapter position 0 and
 * each product at position index + 1. getItemViewType picks the row type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills it. A product row gets its click
 * callbacks, MelneTo tags, wishlist state, thumbnail, name, quick-buy button, prices, sales badge
 * and connected-brand logo, and then reports an impression. The banner row uses only the first
 * banner entry. setData appends products and social-proof items, clearData empties the lists, and
 * setNikeConnected changes the connected flag; each of them redraws every row with
 * notifyDataSetChanged.
 */
package com.jd.vallario.ui.productListing

import android.graphics.Bitmap
import android.graphics.Paint
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.banner.ui.ImageLoader
import app.databinding.ProductListBannerBinding
import app.databinding.ProductListItemBinding
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.jd.vallario.R
import com.jd.vallario.ui.customerconnected.ConnectCustomerUtils
import com.jd.vallario.ui.customviews.image.ProductListImageView
import com.jd.vallario.ui.melneto.MelneToView
import com.jd.vallario.util.CustomButton
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.productlist.ProductListingBanner
import com.vallario.domain.entities.melneto.SocialProofItem
import com.vallario.domain.util.IProductImageUtils
import logging.ErrorLogger
import org.json.JSONException
import org.json.JSONObject
import price.PriceFormatter
import java.util.Locale
import java.util.stream.Collectors
import listeners.ProductListClickListener

/**
 * The adapter changes the lists passed in for data, melneToSocialProof and productListingBanners
 * in place (addAll, clear), so the caller's lists change too; plpQuickBuyMode and the other vals
 * are fixed for the adapter's life, so every product row takes the same branch for them.
 */
class ProductListAdapter(
    private val contentHost: AppCompatActivity,
    private val data: MutableList<Product>,
    private val categoryPath: String?,
    private val clickListener: ProductListClickListener,
    private var isNikeConnected: Boolean,
    private var productListingBanners: MutableList<ProductListingBanner>?,
    private val isJdxMember: Boolean,
    private val plpQuickBuyMode: Int,
    private val isPLPSalesBadgeEnabled: Boolean,
    private val melneToKey: String?,
    private val melneToSocialProof: MutableList<SocialProofItem>,
    private val containsWishListItemPLU: Function1<String?, Boolean>,
    private val fasciaCountryCode: String?,
    private val addImpressionForProduct: (Product, String?, Int) -> Unit,
    private val productImageUtils: IProductImageUtils,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Passed to productImageUtils when a thumbnail URL is picked; for example a 320 dpi screen
     * keeps true, while a 240 dpi (DENSITY_HIGH) screen or lower sets it to false.
     */
    private var isHighRes = true

    init {
        val displayMetrics: DisplayMetrics =
            contentHost.getResources().getDisplayMetrics()
        val density = displayMetrics.densityDpi
        // Check, if it high resolution display
        if (density <= DisplayMetrics.DENSITY_HIGH) {
            isHighRes = false
        }
    }

    /**
     * Returns the first social-proof item whose product id equals the given id, so with duplicate
     * ids the earlier one wins; a null id or no match gives null. Callers pass the product SKU as
     * the id.
     */
    private fun getTagsByProductId(productId: String?): SocialProofItem? {
        return productId?.let { productId ->
            melneToSocialProof.firstOrNull {
                it.product?.id == productId
            }
        }
    }

    /**
     * The extra 1 is the banner row, so an empty product list still yields a count of 1 and a
     * banner row is bound.
     */
    override fun getItemCount(): Int {
        return data.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER_BANNER) {
            BannerViewHolder(
                ProductListBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ProductViewHolder(
                ProductListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Product rows are shifted by the banner row: adapter position 3 reads data[2].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder) {
            val dataIndex = position - 1
            val item = data[dataIndex]

            // The item is captured at bind time, but the position is read when the click happens
            // and includes the banner offset, so the listener gets index + 1, not the data index.
            holder.itemView.setOnClickListener(View.OnClickListener {
                clickListener.onItemClick(
                    holder.getAdapterPosition(), item
                )
            })
            holder.quickBuy.setOnClickListener(View.OnClickListener {
                clickListener.onQuickBuyClick(
                    item.sku
                )
            })
            // Both wishlist buttons send the same callback with the adapter position and SKU; the
            // mode branch below decides whether the price-row button is visible.
            holder.wishListPriceView.setOnClickListener(View.OnClickListener {
                clickListener.onWishListClick(
                    holder.adapterPosition,
                    item.sku
                )
            })
            holder.wishList.setOnClickListener(View.OnClickListener {
                clickListener.onWishListClick(
                    holder.adapterPosition,
                    item.sku
                )
            })

            // Holders are recycled, so old MelneTo content is cleared before this product's
            // messages are built.
            holder.taggView.clearViews()
            // With a key set, the tag view stays visible even when no social-proof item matches or
            // its messages are null; it is then empty because of the clearViews call above.
            if (melneToKey != null) {
                holder.taggView.visibility = View.VISIBLE
                val socialProof = getTagsByProductId(item.sku)
                if (socialProof != null) {
                    val messagesList = socialProof.messages
                    messagesList?.let {
                        holder.taggView.buildView(
                            MelneToView.MelneToVisitType.CATEGORY_VISIT,
                            it.toList()
                        )
                    }
                }
            } else {
                holder.taggView.visibility = View.GONE
            }

            // Both wishlist buttons take their selected state from the predicate on every bind, so
            // a rebind shows the wishlist as it is at that moment.
            holder.wishList.setSelected(containsWishListItemPLU.invoke(data[dataIndex].sku))
            holder.wishListPriceView.setSelected(containsWishListItemPLU.invoke(data[dataIndex].sku))

            // The resized image object is turned into JSON with Gson and parsed back into a
            // JSONObject for productImageUtils. The shared productImageUtils is loaded first and
            // its thumbnailImageUrl is read right after, so these two steps must stay together and
            // in this order. If the JSON can't be parsed, the error is logged and no image load
            // starts for this row.
            try {
                val imagesJsonStr: String = Gson().toJson(item.resizedMainImage)

                val response = JSONObject(imagesJsonStr)
                productImageUtils.ProductImageUtils(response, isHighRes)
                val imageUrl = productImageUtils.thumbnailImageUrl

                // Remove default featured image
                holder.image.setImageDrawable(null)

                // Caches the transformed resource on disk, encodes cached images as PNG, decodes
                // to ARGB_8888, and turns off transforms, animations and hardware bitmaps for this
                // load.
                val options = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .encodeQuality(60)
                    .encodeFormat(Bitmap.CompressFormat.PNG)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .dontTransform()
                    .dontAnimate()
                    .disallowHardwareConfig()

                ImageLoader.loadImageWithOptions(
                    contentHost,
                    imageUrl,
                    holder.image,
                    options
                )
            } catch (e: JSONException) {
                ErrorLogger.logError(e, true)
            }

            holder.name.text = item.name

            // Mode 0 (QUICKBUY) and any unknown value show the quick-buy text; 1 (ADD_PRODUCT)
            // shows the add-to-basket text; in both the price-row wishlist button is hidden. Mode
            // 2 (NONE) hides the whole quick-buy layout and shows the price-row wishlist button.
            if (plpQuickBuyMode == QUICKBUY) {
                holder.wishListPriceView.setVisibility(View.GONE)
                holder.quickBuy.text = contentHost.getResources().getString(R.string.product_quick_buy)
            } else if (plpQuickBuyMode == ADD_PRODUCT) {
                holder.wishListPriceView.setVisibility(View.GONE)
                holder.quickBuy.text =
                    contentHost.getResources()
                        .getString(R.string.product_detail_overview_add_to_basket)
            } else if (plpQuickBuyMode == NONE) {
                holder.quickBuyLayout.visibility = View.GONE
                holder.wishListPriceView.setVisibility(View.VISIBLE)
            } else {//default - quickBuy
                holder.wishListPriceView.setVisibility(View.GONE)
                holder.quickBuy.text = contentHost.getResources().getString(R.string.product_quick_buy)
            }

            // The loyalty label is built as the loyalty name, a space and the loyalty price text.
            // The callback gets a price text and an optional sale text: with a sale text the
            // regular price is struck through and the sale price is shown; without one, the amount
            // is formatted for the default locale and the sale view is hidden.
            PriceFormatter.notifyPriceListener(
                contentHost, item, isJdxMember, contentHost.getResources()
                    .getString(R.string.loyalty_name) + " " + contentHost.getResources()
                    .getString(R.string.loyalty_price_text), Locale.getDefault()
            ) { priceText, salePriceText ->
                holder.price.visibility = View.VISIBLE
                if (salePriceText != null) {
                    holder.price.text = priceText
                    holder.price.paintFlags =
                        holder.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    holder.salePrice.text = salePriceText
                    holder.salePrice.visibility = View.VISIBLE
                } else {
                    // Clearing the strike-through flag removes any strike-through left by a
                    // previously bound sale item.
                    holder.price.paintFlags = holder.price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    holder.price.text = PriceFormatter.formatAmount(
                        holder.image.context,
                        item.price?.amount,
                        item.price?.currency,
                        false,
                        Locale.getDefault()
                    )
                    holder.salePrice.visibility = View.GONE
                }
            }

            // The badge is only touched when the flag is on; a discount of 0 hides it, and 25 is
            // put into sales_badge_text as 25.
            if (isPLPSalesBadgeEnabled) {
                val discountPercentage: Int = PriceFormatter.calculateDiscountPercent(item, isJdxMember)
                if (discountPercentage != 0) {
                    holder.salesBadge.text = contentHost.getResources().getString(
                        R.string.sales_badge_text, discountPercentage
                    )
                    holder.salesBadge.setVisibility(View.VISIBLE)
                } else {
                    holder.salesBadge.setVisibility(View.GONE)
                }
            }

            // The rating bar is hidden on every bind.
            holder.rating.visibility = View.GONE

            // The country code is lowercased with Locale.ROOT, so "US" becomes "us" whatever the
            // device locale is, and a null code falls back to "gb".
            if (item.isNikeConnectedProduct) {
                holder.brandConnectedLogo.setVisibility(View.VISIBLE)
                holder.brandConnectedLogo.setImageDrawable(
                    ConnectCustomerUtils.instance
                        .getExclusiveIconForProduct(contentHost, fasciaCountryCode?.lowercase(Locale.ROOT) ?: "gb")
                )
            } else {
                holder.brandConnectedLogo.setVisibility(View.GONE)
            }

            // Quick buy is disabled only for a connected-only product while isNikeConnected is
            // false; ordinary products stay enabled either way, and setNikeConnected redraws the
            // rows so this is checked again.
            if (!item.isNikeConnectedProduct || isNikeConnected) {
                holder.quickBuy.setClickable(true)
                holder.quickBuy.setEnabled(true)
            } else {
                holder.quickBuy.setClickable(false)
                holder.quickBuy.setEnabled(false)
            }

            // Uses the data index, not the adapter position, and runs on every bind, so a row that
            // scrolls back into view reports again.
            addImpressionForProduct.invoke(item, categoryPath, dataIndex)
        } else if (holder is BannerViewHolder) {
            // Only the first banner is used, and its first link of type "image" becomes the top
            // image. A null or empty banner list leaves the row's views as they are. A null links
            // list throws inside the try block and ends in the catch below.
            try {
                if ((productListingBanners != null) && !productListingBanners!!.isEmpty()) {
                    val ppBanner = productListingBanners!!.stream().findFirst().get().links
                    val img_filtered = ppBanner!!.stream().filter {
                        it.type == "image"
                    }.collect(Collectors.toList())

                    if (img_filtered.size > 0) {
                        holder.productTopBanner.setVisibility(View.VISIBLE)
                        val img_link = img_filtered.stream().findFirst().get()
                        ImageLoader.loadImage(
                            contentHost,
                            img_link.name,
                            holder.productTopBanner
                        )
                    } else {
                        holder.productTopBanner.setVisibility(View.GONE)
                    }

                    // The title is shown only when it is non-null and non-empty; the slogan below
                    // follows the same rule.
                    if (((productListingBanners!!.stream()
                            .findFirst().get().title != null) && (productListingBanners!!.stream()
                            .findFirst().get().title!!.length > 0))
                    ) {
                        holder.productBannerTitle.setVisibility(View.VISIBLE)
                        holder.productBannerTitle
                            .setText(productListingBanners!!.stream().findFirst().get().title)
                    } else {
                        holder.productBannerTitle.setVisibility(View.GONE)
                    }

                    if (((productListingBanners!!.stream()
                            .findFirst().get().slogan != null) && (productListingBanners!!.stream()
                            .findFirst().get().slogan!!.length > 0))
                    ) {
                        holder.productBannerDescription.setVisibility(View.VISIBLE)
                        holder.productBannerDescription
                            .setText(productListingBanners!!.stream().findFirst().get().slogan)
                    } else {
                        holder.productBannerDescription.setVisibility(View.GONE)
                    }
                }
            } catch (ex: Exception) {
                // Any exception while the banner row is bound hides all three banner views, so no
                // partly filled banner is shown, and the exception is logged.
                holder.productTopBanner.setVisibility(View.GONE)
                holder.productBannerTitle.setVisibility(View.GONE)
                holder.productBannerDescription.setVisibility(View.GONE)

                ErrorLogger.logError(ex, true)
            }
        }
    }

    /**
     * Only position 0 is the banner; every other position is a product row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position
            == 0
        ) TYPE_HEADER_BANNER else TYPE_PRODUCT
    }

    /**
     * Empties the caller's banner list in place and then the products, so the count drops to 1 and
     * only the banner row remains.
     */
    fun clearData() {
        if (productListingBanners != null) {
            if (!productListingBanners!!.isEmpty()) {
                productListingBanners!!.clear()
            }
        }
        this.data.clear()
        this.notifyDataSetChanged()
    }

    /**
     * Appends instead of replacing: 20 products plus 20 new ones gives 40 products and a count of
     * 41. Social-proof items are appended too, while the banner list is swapped for the one passed
     * in.
     */
    fun setData(newItems: List<Product>, newSocialProofItems: List<SocialProofItem>, productListingBanners: MutableList<ProductListingBanner>?) {
        val originalDataSize = this.data.size

        val dataSize: Int = newItems.size
        this.data.addAll(newItems)
        this.melneToSocialProof.addAll(newSocialProofItems)
        this.productListingBanners = productListingBanners

        notifyDataSetChanged()
    }

    /**
     * Redraws every row so the quick-buy enabled state is worked out again with the new flag.
     */
    fun setNikeConnected(isNikeConnected: Boolean) {
        this.isNikeConnected = isNikeConnected
        notifyDataSetChanged()
    }

    /**
     * Looks up each view once from the binding, so onBindViewHolder can reach them as fields on
     * every rebind.
     */
    class ProductViewHolder(binding: ProductListItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        val name: CustomTextView
        val price: CustomTextView
        val salePrice: CustomTextView
        val salesBadge: CustomTextView
        val rating: RatingBar
        val image: ProductListImageView
        val quickBuy: CustomButton
        val quickBuyLayout: RelativeLayout
        val wishListPriceView: ImageButton
        val wishList: ImageButton
        val taggView: MelneToView
        val brandConnectedLogo: ImageView

        init {
            image = binding.productListItemImage
            name = binding.productListItemName
            price = binding.productListItemPrice
            salePrice = binding.productListItemSalePrice
            rating = binding.productListRating
            quickBuy = binding.productQuickBuyButton
            quickBuyLayout = binding.productQuickBuyLayout
            wishListPriceView = binding.productListPriceWishlistButton
            wishList = binding.productListWishlistButton
            taggView = binding.taggView
            brandConnectedLogo = binding.productBrandConnected
            salesBadge = binding.salesBadge
        }
    }

    /**
     * Holds the banner row's image, title and slogan views, read once from the binding.
     */
    class BannerViewHolder(binding: ProductListBannerBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    ) {
        val productTopBanner: ImageView
        val productBannerTitle: CustomTextView
        val productBannerDescription: CustomTextView

        init {
            productTopBanner = binding.productListTopBanner
            productBannerTitle = binding.productListTitle
            productBannerDescription = binding.productListDescription
        }
    }

    /**
     * TYPE_PRODUCT and ADD_PRODUCT are both 1 but are compared in different places: the view types
     * against getItemViewType, and QUICKBUY, ADD_PRODUCT and NONE against plpQuickBuyMode.
     */
    companion object {
        val TYPE_HEADER_BANNER: Int = 0
        private const val TYPE_PRODUCT: Int = 1
        private const val ADD_PRODUCT = 1
        private const val QUICKBUY = 0
        private const val NONE = 2
    }
}
