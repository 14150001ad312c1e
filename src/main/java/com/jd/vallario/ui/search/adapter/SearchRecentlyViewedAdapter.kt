/*
 * Binds a fixed list of products into product-card rows for a recently viewed strip, showing each
 * product's image, name, prices, wish-list state, connected-product badge and a quick-buy or
 * wish-list action. onCreateViewHolder inflates a card and ViewHolder caches its child views, then
 * onBindViewHolder fills them for one position. Taps on the image, quick-buy button and either
 * wish-list control pass the product sku, which may be null, to the SearchRecentlyViewedCallback.
 * Rows are recycled, so each bind resets the image, badge, enabled state and strike-through rather
 * than relying on fresh views.
 */
package com.jd.vallario.ui.search.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.banner.ui.ImageLoader

import com.jd.vallario.R
import com.jd.vallario.ui.customerconnected.ConnectCustomerUtils
import com.jd.vallario.util.CustomButton
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.product.Product
import com.vallario.domain.repositories.WishListRepository
import com.vallario.domain.util.IProductImageUtils

import errors.AppUtils

import logging.ErrorLogger

import price.PriceFormatter

import java.util.Locale

class SearchRecentlyViewedAdapter(
    private val context: Context,
    private val data: List<Product>,
    private val callback: SearchRecentlyViewedCallback,
    private val numberOfColumns: Int,
    isNikeConnectedCustomer: Boolean,
    isJdxMember: Boolean,
    wishListRepository: WishListRepository,
    plpQuickBuyMode: Int,
    fasciaCountryCode: String?,
    productImageUtils: IProductImageUtils,
) : RecyclerView.Adapter<SearchRecentlyViewedAdapter.ViewHolder>() {

    /**
     * Shared by every row: each bind reconfigures it and then reads thumbnailImageUrl, so the URL
     * always reflects the most recent configure call.
     */
    private val productImageUtils: IProductImageUtils
    /**
     * Used only for the connected-product badge; null falls back to "gb".
     */
    private val fasciaCountryCode: String?

    private val wishListRepository: WishListRepository

    /**
     * Selects the action layout in onBindViewHolder: 2 shows the wish-list control instead of
     * quick buy, 1 labels the button as add to basket, and any other value labels it quick buy.
     */
    private val plpQuickBuyMode: Int

    /**
     * Passed to PriceFormatter so it can choose the loyalty price text for each row.
     */
    private val isJdxMember: Boolean


    /**
     * Quick buy stays enabled for connected products only when this is true.
     */
    private val isNikeConnectedCustomer: Boolean


    /**
     * One row per product; an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Any exception while binding is logged rather than thrown, which can leave the row partly
     * updated from the product it held before.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        try {
            val product = data[position]
            val resizedMainImage = product.resizedMainImage
            // The thumbnail is loaded only when both image fields exist, because thumbnailImageUrl
            // is not refreshed otherwise and would belong to an earlier product.
            var hasThumbnail = false
            if (resizedMainImage != null) {
                val resizedImages = product.resizedImages
                if (resizedImages != null) {
                    productImageUtils.ProductImageUtils(
                        resizedMainImage, resizedImages,
                        true, 1.0f, AppUtils.isTablet(context)
                    )
                    hasThumbnail = true
                }
            }
            // Cleared first so a recycled row never shows the previous product's image while
            // loading or when this product has no thumbnail.
            viewHolder.image.setImageDrawable(null)
            if (hasThumbnail && productImageUtils.thumbnailImageUrl.isNotEmpty()) {
                ImageLoader.load(
                    viewHolder.image.context,
                    productImageUtils.thumbnailImageUrl,
                    viewHolder.image
                )
            }
            val name = product.name
            viewHolder.name.text = name
            var previousPrice: String? = null
            val price = product.price?.amount
            val currency = product.price?.currency
            // A present but empty previous amount counts as no previous price.
            if (product.previousPrice != null) {
                if (!TextUtils.isEmpty(product.previousPrice?.amount)) {
                    previousPrice = product.previousPrice?.amount
                }
            }
            if (currency != null) {
                // With a previous price, salePrice shows the current amount and price shows the
                // old one struck through; e.g. previous "50.00" and current "40.00" put 40.00 in
                // salePrice and a struck 50.00 in price. Without a currency neither text is set
                // here.
                if (previousPrice != null) {
                    viewHolder.salePrice.text = PriceFormatter.formatAmount(
                        viewHolder.salePrice.context,
                        price,
                        currency,
                        false, Locale.getDefault())
                    viewHolder.price.text = PriceFormatter.formatAmount(
                        viewHolder.price.context,
                        previousPrice,
                        currency,
                        false, Locale.getDefault())
                    viewHolder.price.paintFlags = viewHolder.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    viewHolder.price.setTypeface(null, Typeface.NORMAL)
                } else if (price != null) {
                    viewHolder.price.text = PriceFormatter.formatAmount(
                        viewHolder.price.context, price,
                        currency, false, Locale.getDefault()
                    )
                }
            }
            // The rating bar from the shared card layout is hidden for every row.
            viewHolder.rating.visibility = View.GONE
            val sku = product.sku
            // The wish-list icon is selected only for a non-null sku held by the repository under
            // the on-device list name.
            viewHolder.wishListButton.isSelected = sku != null && wishListRepository.containsWishListItemPLU(sku, viewHolder.wishListButton.context.resources
                .getString(R.string.wish_list_on_device_name))
            viewHolder.image.setOnClickListener { callback.onSearchRecentlyViewedClick(sku) }

            if (product.isNikeConnectedProduct) {
                viewHolder.brandConnectedLogo.visibility = View.VISIBLE
                // The country code is lowercased before choosing the exclusive icon.
                viewHolder.brandConnectedLogo.setImageDrawable(ConnectCustomerUtils.instance.getExclusiveIconForProduct(context,
                    fasciaCountryCode?.lowercase(Locale.getDefault()) ?: "gb"))
            } else {
                viewHolder.brandConnectedLogo.visibility = View.GONE
            }

            // A connected product blocks quick buy for customers who are not connected; both flags
            // are set in each branch so a recycled row never keeps the wrong state.
            if (product.isNikeConnectedProduct && !isNikeConnectedCustomer) {
                viewHolder.quickBuy.isClickable = false
                viewHolder.quickBuy.isEnabled = false
            } else {
                viewHolder.quickBuy.isClickable = true
                viewHolder.quickBuy.isEnabled = true
            }

            viewHolder.quickBuy.setOnClickListener { callback.onQuickBuyClick(sku) }

            viewHolder.wishListPriceView.setOnClickListener {
                callback.onWishListClick(
                    sku
                )
            }


            // The quick buy mode decides which action the item offers
            when (plpQuickBuyMode) {
                // Mode 2 hides the quick-buy layout and shows the wish-list control; other modes
                // hide the control and only change the button text.
                2 -> {
                    viewHolder.quickBuyRelativeLayout.visibility = View.GONE
                    viewHolder.wishListPriceView.visibility = View.VISIBLE

                }
                1 -> {
                    viewHolder.wishListPriceView.visibility = View.GONE
                    viewHolder.quickBuy.text = context.resources.getString(R.string.product_detail_overview_add_to_basket)
                }
                0 -> {
                    viewHolder.wishListPriceView.visibility = View.GONE
                    viewHolder.quickBuy.text = context.resources.getString(R.string.product_quick_buy)
                }
                else -> {
                    viewHolder.wishListPriceView.visibility = View.GONE
                    viewHolder.quickBuy.text = context.resources.getString(R.string.product_quick_buy)
                }

            }

            viewHolder.wishListButton.setOnClickListener { callback.onWishListClick(sku) }

            // The card image height depends on the grid column count, e.g. 4 columns gives 145dp;
            // a count not listed leaves whatever height the view already had.
            val params = viewHolder.imageContainer.layoutParams as ConstraintLayout.LayoutParams
            when (numberOfColumns) {
                4 -> params.height = AppUtils.dpToPx(145)
                2 -> params.height = AppUtils.dpToPx(172)
                1 -> params.height = AppUtils.dpToPx(400)
                5 -> params.height = AppUtils.dpToPx(200)
                6 -> params.height = AppUtils.dpToPx(170)
            }

            // The formatted prices from this listener overwrite the price text set above, so the
            // two display paths write the same views.
            PriceFormatter.notifyPriceListener(
                context, product,
                isJdxMember, context.resources.getString(R.string.loyalty_name) + " " + context.resources.getString(
                    R.string.loyalty_price_text
                ),
                Locale.getDefault()
            ) { formattedPrice, formattedSalePrice ->
                viewHolder.price.visibility = View.VISIBLE
                // A sale price shows the regular price struck through and the sale price visible.
                if (formattedSalePrice != null) {
                    viewHolder.price.text = formattedPrice
                    viewHolder.price.paintFlags = viewHolder.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    viewHolder.salePrice.text = formattedSalePrice
                    viewHolder.salePrice.visibility = View.VISIBLE
                } else {
                    // Only strike-through is cleared, so a recycled row loses the strike from an
                    // earlier product and keeps its other paint flags.
                    viewHolder.price.paintFlags = viewHolder.price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    viewHolder.price.text = formattedPrice
                    viewHolder.salePrice.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            // The second argument is passed as true for every binding failure.
            ErrorLogger.log(e, true)
        }
    }

    /**
     * Every row type uses the same product_list_item layout, so the view type is ignored.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val v =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.product_list_item, viewGroup, false)
        return ViewHolder(v)
    }

    companion object {
    }

    /**
     * Receives the product sku for each tap; sku may be null when the product has none.
     */
    interface SearchRecentlyViewedCallback {
        fun onSearchRecentlyViewedClick(sku: String?)
        fun onQuickBuyClick(sku: String?)
        fun onWishListClick(sku: String?)
    }

    /**
     * Looks up each child view once per inflated card so binding does no repeated lookups.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val image: ImageView = v.findViewById(R.id.product_list_item_image)
        val name: CustomTextView = v.findViewById(R.id.product_list_item_name)
        val price: CustomTextView = v.findViewById(R.id.product_list_item_price)
        val salePrice: CustomTextView = v.findViewById(R.id.product_list_item_sale_price)
        val rating: RatingBar = v.findViewById(R.id.product_list_rating)
        val quickBuy: CustomButton = v.findViewById(R.id.product_quick_buy_button)
        val wishListPriceView: ImageButton = v.findViewById(R.id.product_list_price_wishlist_button)
        val imageContainer: RelativeLayout = v.findViewById(R.id.image_container)
        val quickBuyRelativeLayout: RelativeLayout = v.findViewById(R.id.product_quick_buy_layout)
        val wishListButton: ImageView = v.findViewById(R.id.product_list_wishlist_button)
        val brandConnectedLogo: ImageView = v.findViewById(R.id.product_brand_connected)
    }

    /**
     * Copies the constructor arguments into the private fields read during binding.
     */
    init {
        this.productImageUtils = productImageUtils
        this.isNikeConnectedCustomer = isNikeConnectedCustomer
        this.isJdxMember = isJdxMember
        this.wishListRepository = wishListRepository
        this.plpQuickBuyMode = plpQuickBuyMode
        this.fasciaCountryCode = fasciaCountryCode
    }
}
