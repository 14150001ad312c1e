/*
 * Shows a list of in-store try-on requests, pairing each request with the product whose sku equals
 * the request's plu. The adapter reads both lists directly by reference. For each row, the holder
 * looks up the product, then fills in the request number, image, price, size, title and progress
 * step. It also sends the row's "try another size" tap to the listener with the request's plu.
 * Rows with no matching product show only the request number and the placeholder frame.
 */
package com.jd.vallario.ui.instoremode.tryonrequests

import android.graphics.Bitmap
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.banner.ui.ImageLoader
import app.databinding.InstoreTryonRequestListItemBinding
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.jd.vallario.R
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.tryonrequest.TryOnRequest
import com.vallario.domain.util.IProductImageUtils
import errors.InstoreSession
import org.json.JSONObject
import price.PriceFormatter
import java.util.Locale

/**
 * Both lists are read live, and nothing here calls a notify method, so whoever changes them must
 * refresh the adapter.
 */
class TryOnRequestsAdapter(
    private val requests: MutableList<TryOnRequest>,
    private val products: MutableList<Product>,
    private val tryonRequestItemListener: TryonRequestItemListener,
    private val productImageUtils: IProductImageUtils
) : RecyclerView.Adapter<TryOnRequestsAdapter.TryOnRequestsViewHolder>() {

    companion object {}

    override fun getItemCount(): Int = requests.size

    override fun onBindViewHolder(holder: TryOnRequestsViewHolder, position: Int) {
        // The position indexes only the requests list; products are matched by key inside bind,
        // not by position.
        holder.bind(requests[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TryOnRequestsViewHolder {
        val binding = InstoreTryonRequestListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TryOnRequestsViewHolder(binding)
    }

    inner class TryOnRequestsViewHolder(private val binding: InstoreTryonRequestListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * These are the Glide options for this holder's image loads: the decoded resource is
         * cached on disk, and the bitmap is software ARGB_8888 with no transformation or
         * animation.
         */
        private val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .encodeQuality(60)
            .encodeFormat(Bitmap.CompressFormat.PNG)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .dontTransform()
            .dontAnimate()
            .disallowHardwareConfig()

        init {
            // Bind turns on the strike-through, the status text and the out-of-stock subtitle but
            // never turns them off, so disabling recycling keeps one holder's state from showing
            // on another request.
            setIsRecyclable(false)
        }

        fun bind(tryonRequestData: TryOnRequest): Unit? {
            // The first product whose sku equals the request's plu wins; a null result skips
            // everything inside the let block below.
            val product = products.find { it.sku == tryonRequestData.plu }
            return binding.run {

                timeText.text = "${itemView.context.getString(R.string.instore_requests_request_number)} ${tryonRequestData.customerOrderID}"
                // The placeholder frame is shown by default and hidden only once a matching
                // product is found.
                frameContainer.visibility = View.VISIBLE

                product?.let {
                    frameContainer.visibility = View.GONE
                    setImage(it)
                    setPrice(it)
                    // The size line is written only when the request carries a sku; otherwise
                    // detailText keeps its layout text.
                    tryonRequestData.sku?.let { sku ->
                        setSize(sku)
                    }
                    titleText.text = product.name
                    setTryonRequestProgress(tryonRequestData)
                    // A missing plu is sent to the listener as an empty string.
                    setTryAnotherSizeButtonListener(tryonRequestData.plu ?: "")
                }
            }
        }

        private fun setImage(product: Product) {
            // The resized main image is serialized to JSON by Gson and rebuilt as a JSONObject. It
            // is passed with true to productImageUtils, and the result is the source ImageLoader
            // loads into the image view.
            Gson().run {
                toJson(product.resizedMainImage)
            }.run {
                JSONObject(this)
            }.run {
                productImageUtils.ProductImageUtils(this, true)
            }.apply {
                ImageLoader.load(
                    itemView.context,
                    this,
                    binding.image,
                    requestOptions
                )
            }
        }

        private fun setItemOutOfStock() {
            binding.subtitleText.visibility = View.VISIBLE
        }

        private fun setPrice(product: Product) {
            binding.run {
                // The callback gives a formatted price and a second string; when the second is
                // non-null, the price is struck through and the second string is shown in
                // statusText.
                PriceFormatter.notifyPriceListener(
                    itemView.context, product, false, "", Locale.getDefault()
                ) { price: String?, varPricePdpView: String? ->
                    if (varPricePdpView != null) {
                        captionText.text = price
                        statusText.text = varPricePdpView
                        statusText.isVisible = true
                        captionText.paintFlags =
                            captionText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else captionText.text = price
                }
            }
        }

        private fun setSize(sku: String) {
            val cache = InstoreSession.instance.cache
            // The size value is looked up in the session cache with the request's sku and appended
            // after the localized label.
            val sizeText =
                "${itemView.context.getString(R.string.order_summary_list_item_size_text)} ${cache[sku]}"
            binding.detailText.text = sizeText
        }

        private fun setTryAnotherSizeButtonListener(plu: String) {
            binding.primaryButton.setOnClickListener {
                tryonRequestItemListener.tryAnotherSize(plu)
            }
        }

        private fun setTryonRequestProgress(request: TryOnRequest) {
            binding.progressView.apply {
                // Each status maps to a progress step: NEW 0, INPROGRESS 1, READY 2, NOTFOUND 3.
                // NOTFOUND also reveals the out-of-stock subtitle. Any other status leaves the
                // progress view as it was.
                when (request.status) {
                    "NEW" -> this.setStepInProgress(0)
                    "INPROGRESS" -> this.setStepInProgress(1)
                    "READY" -> this.setStepInProgress(2)
                    "NOTFOUND" -> {
                        this.setStepInProgress(3)
                        setItemOutOfStock()
                    }
                }
            }
        }
    }
}
