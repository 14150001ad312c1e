/*
 * Shows a list of in-store try-on requests and fills each row by fetching its product from the
 * repository. The adapter keeps the caller's mutable list and gives each item, with the repository
 * and listener, to the holder's bind. bind writes the request number at once and shows a loading
 * overlay. When the fetch succeeds it fills image, price, size, title, progress and the
 * another-size click. When the fetch fails it sets only the progress and the click. Holders are
 * marked non-recyclable, and bind never hides the sale price, strike-through or out-of-stock views
 * once they are shown.
 */
package com.jd.vallario.ui.list

import android.graphics.Bitmap
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jd.vallario.R
import com.jd.vallario.ui.customviews.tryonprogress.TryonProgressView
import com.jd.vallario.ui.instoremode.tryonrequests.TryonRequestItemListener
import com.jd.vallario.util.CustomButton
import com.jd.vallario.util.CustomTextView
import price.PriceFormatter
import com.vallario.domain.repositories.ProductRepository
import errors.InstoreSession
import com.vallario.domain.entities.product.Product
import callbacks.Callback
import app.banner.ui.ImageLoader
import imaging.ProductImages
import com.vallario.domain.entities.tryonrequest.TryOnRequest
import com.vallario.data.common.DefaultAppNetworkStatus
import com.commerce.core.data.product.fetchProduct
import java.util.Locale

/**
 * The list is the same object the caller passed in, so clearing it here also empties the caller's
 * list.
 */
class TryOnRequestsAdapter(
    private val data: MutableList<TryOnRequest>,
    private val productRepository: ProductRepository,
    private val tryonRequestItemListener: TryonRequestItemListener
) : RecyclerView.Adapter<TryOnRequestsAdapter.TryOnRequestsViewHolder>() {


    /**
     * notifyDataSetChanged is used because every row goes at once; without it the RecyclerView
     * would still show old rows against a count of zero.
     */
    fun clearTryonRequests() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Each bind starts a new product fetch for the request at that position.
     */
    override fun onBindViewHolder(holder: TryOnRequestsViewHolder, position: Int) {
        holder.bind(data[position], productRepository, tryonRequestItemListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TryOnRequestsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TryOnRequestsViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The row is inflated with attachToRoot false because the RecyclerView adds the item view to
     * the parent itself.
     */
    class TryOnRequestsViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        inflater.inflate(
            R.layout.instore_tryon_request_list_item,
            parent,
            false
        )
    ) {
        /**
         * Each holder builds its own Glide options: images are cached on disk as decoded resources
         * in PNG, decoded as ARGB_8888 in software bitmaps, and shown without transforms or
         * animation.
         */
        private val requestOptions: RequestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .encodeQuality(60)
            .encodeFormat(Bitmap.CompressFormat.PNG)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .dontTransform()
            .dontAnimate()
            .disallowHardwareConfig()

        /**
         * Every view lookup is nullable and every use goes through a safe call, so if an id is
         * missing from the layout, that field is just skipped.
         */
        private val requestNumberView: CustomTextView? =
            itemView.findViewById(R.id.instore_tryon_request_number)
        private val titleView: CustomTextView? =
            itemView.findViewById(R.id.instore_tryon_list_item_name)
        private val priceView: CustomTextView? =
            itemView.findViewById(R.id.instore_tryon_list_item_price)
        private val salePriceView: CustomTextView? =
            itemView.findViewById(R.id.instore_tryon_list_item_sale_price)
        private val sizeView: CustomTextView? =
            itemView.findViewById(R.id.instore_tryon_list_item_size)
        private val imageView: ImageView? =
            itemView.findViewById(R.id.instore_tryon_list_item_image)
        private val tryonProgressView: TryonProgressView? =
            itemView.findViewById(R.id.instore_tryon_list_item_progress)
        private val anotherSizeButton: CustomButton? =
            itemView.findViewById(R.id.instore_tryon_list_item_another_size_button)
        private val viewOnlineStockButton: CustomButton? =
            itemView.findViewById(R.id.instore_tryon_list_item_view_online_stock_button)
        private val outOfStockView: CustomTextView? =
            itemView.findViewById(R.id.instore_tryon_list_item_out_of_stock)
        private val loader: FrameLayout? =
            itemView.findViewById(R.id.instore_list_item_loading)

        init {
            // Marking the holder non-recyclable stops RecyclerView from putting it back in the
            // pool for reuse by other positions.
            this.setIsRecyclable(false)
        }

        private fun setImage(product: Product?) {
            // Populate image
            // A product without an image has no URL; the image view then stays empty.
            val url = ProductImages(product?.resizedMainImage, true).url ?: return
            // replace changes every "?", not only the first: "img.jpg?w=1" becomes "img.jpgl?w=1".
            // A URL with no "?" stays as it is.
            val urlSize = url.replace("?", "l?")
            // If the image view is missing, the method returns before any load starts.
            ImageLoader.load(itemView.context, urlSize, imageView ?: return, requestOptions)
        }

        /**
         * A null product returns before formatting, so the price views keep what they already
         * show.
         */
        private fun setPrice(product: Product?) {
            // Populate price
            PriceFormatter.notifyPriceListener(
                itemView.context,
                product ?: return,
                false,
                "",
                Locale.getDefault(),
                { priceLabel, markdownLabel ->
                    if (markdownLabel != null) {
                        priceView?.text = priceLabel
                        salePriceView?.text = markdownLabel
                        salePriceView?.visibility = View.VISIBLE
                        // Or-ing the flag adds strike-through to the existing paint flags without
                        // clearing the others. The result is written back only if the view exists.
                        priceView?.paintFlags?.or(Paint.STRIKE_THRU_TEXT_FLAG)?.let { priceView?.paintFlags = it }
                    } else {
                        priceView?.text = priceLabel
                    }
                }
            )
        }

        private fun setSize(sku: String?) {
            // Populate size
            val sizes = InstoreSession.instance.cache
            // The display size comes from the shared in-store session cache, looked up by SKU, and
            // goes after the label with one space between them.
            val sizeText =
                itemView.context.getString(R.string.order_summary_list_item_size_text) + " " + sizes[sku]
            sizeView?.text = sizeText
        }

        private fun setTryonRequestProgress(
            tryonRequestData: TryOnRequest,
            tryonRequestItemListener: TryonRequestItemListener
        ) {
            // The statuses map to progress steps 0 to 3. NOTFOUND also shows the out-of-stock
            // text. Any other status leaves the progress view as it is.
            when (tryonRequestData.status) {
                "NEW" -> tryonProgressView?.setStepInProgress(0)
                "INPROGRESS" -> tryonProgressView?.setStepInProgress(1)
                "READY" -> tryonProgressView?.setStepInProgress(2)
                "NOTFOUND" -> {
                    tryonProgressView?.setStepInProgress(3)
                    setItemOutOfStock()
                }
            }
        }


        fun bind(
            tryonRequestData: TryOnRequest,
            productRepository: ProductRepository,
            tryonRequestItemListener: TryonRequestItemListener
        ) {

            val requestPrefix =
                itemView.context.getString(R.string.instore_requests_request_number) + " "
            // The prefix and the customer order ID are joined with a single space after the label.
            val requestNumberText = requestPrefix + tryonRequestData.customerOrderID
            requestNumberView?.text = requestNumberText

            // Fetch item information
            val plu = tryonRequestData.plu ?: ""
            // Shown until the product fetch completes; onSuccess and onError hide it.
            loader?.visibility = View.VISIBLE

            // The PLU is the empty string when the request has none; the fetch is still made with
            // it.
            productRepository.fetchProduct(
                DefaultAppNetworkStatus(itemView.context),
                plu,
                false,
                object : Callback<Product?> {
                    // The product may be null here. Then the image and price are skipped and the
                    // title is set to null, but the size, progress and button are still set.
                    override fun onSuccess(product: Product?) {
                        loader?.visibility = View.GONE

                        setImage(product)
                        setPrice(product)
                        setSize(tryonRequestData.sku)

                        // Populate title
                        titleView?.text = product?.name

                        // Progress bar
                        setTryonRequestProgress(tryonRequestData, tryonRequestItemListener)

                        // Action buttons
                        // Try another size
                        setTryAnotherSizeButtonListener(plu, tryonRequestItemListener)
                    }

                    // On error the image, price, size and title are left as the layout shows them;
                    // only the progress and the another-size click are set.
                    override fun onError(errorCode: Int) {
                        loader?.visibility = View.GONE
                        setTryonRequestProgress(tryonRequestData, tryonRequestItemListener)
                        setTryAnotherSizeButtonListener(plu, tryonRequestItemListener)
                    }
                }
            )
        }

        private fun setItemOutOfStock() {
            // Nothing in this holder hides this view again once it is shown.
            outOfStockView?.visibility = View.VISIBLE
        }

        private fun setTryAnotherSizeButtonListener(
            plu: String,
            tryonRequestItemListener: TryonRequestItemListener
        ) {
            // The click passes the PLU captured at bind time, which is empty when the request had
            // none.
            anotherSizeButton?.setOnClickListener {
                tryonRequestItemListener.tryAnotherSize(plu)
            }
        }
    }
}
