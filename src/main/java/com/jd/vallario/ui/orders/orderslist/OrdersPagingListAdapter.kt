/*
 * Binds paged Order items into list rows showing the order's clientID, its line count, its
 * formatted products subtotal and a strip of product thumbnails. The paging base class supplies
 * items through getItem and uses the given diff callback to decide which rows change.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills it each time RecyclerView binds or
 * rebinds a position. The number of thumbnails depends on the device: tablets fill up to five
 * slots, phones in landscape up to four and phones in portrait up to three, with a "+N" label for
 * the lines left over. Tapping a row passes the order's clientID to the injected
 * OrderClickListener.
 */
package com.jd.vallario.ui.orders.orderslist

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.banner.ui.ImageLoader

import app.databinding.OrderSummaryBaseBinding

import com.jd.vallario.R
import com.vallario.domain.entities.order.Order
import com.vallario.domain.util.IProductImageUtils

import errors.AppUtils

import price.PriceFormatter

import java.util.Locale

/**
 * Context is kept for resources, strings and image loading, and productImageUtils turns each
 * line's resizedMainImage into the URL that ImageLoader loads into a slot.
 */
class OrdersPagingListAdapter(diffCallback: DiffUtil.ItemCallback<Order>,
                              private val context: Context,
                              private val orderClickListener: OrderClickListener,
                              private val productImageUtils: IProductImageUtils
) : PagingDataAdapter<Order, OrdersPagingListAdapter.ViewHolder>(diffCallback) {
    /**
     * Set only once, in init, and passed to every image URL request, so a later density change
     * does not alter it.
     */
    private var isHighRes = false

    init {
        isHighRes = true
        // Screens at or below DENSITY_HIGH (240 dpi) get the lower-resolution flag: a 320 dpi
        // phone keeps isHighRes true, while a 240 dpi one sets it to false.
        if (context.resources.displayMetrics.densityDpi <= DisplayMetrics.DENSITY_HIGH) {
            isHighRes = false
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val order = getItem(position)

        // Orientation only matters on phones, because tablets use all five slots in either
        // orientation.
        val orientation = this.context.resources.configuration.orientation
        if (AppUtils.isTablet(context)) {
            // Tablets show up to five product images
            val numberOfProducts = order!!.lines!!.size
            val maxNumberOfImagesToInflate: Int
            // For example, an order with 7 lines shows 5 images and the label "+2", while an order
            // with 3 lines shows 3 images and no label.
            if (numberOfProducts > 5) {
                maxNumberOfImagesToInflate = 5
                binding.moreItemsCount.visibility = View.VISIBLE
                binding.moreItemsCount.text = "+" + (order?.lines!!.size - maxNumberOfImagesToInflate).toString()
            } else {
                maxNumberOfImagesToInflate = numberOfProducts
                binding.moreItemsCount.visibility = View.GONE
            }

            // Every slot is reset before loading because a recycled holder may still show images
            // and visibility from an order bound earlier. INVISIBLE keeps each unused slot's
            // space, so the row layout does not shift.
            binding.firstProductImage.visibility = View.INVISIBLE
            binding.secondProductImage.visibility = View.INVISIBLE
            binding.thirdProductImage.visibility = View.INVISIBLE
            binding.fourthProductImage.visibility = View.INVISIBLE
            binding.fifthProductImage.visibility = View.INVISIBLE

            // Line i goes into slot i, starting at the first slot. The else branch covers i = 4
            // (the fifth slot), since the loop never goes past five.
            for (i in 0 until maxNumberOfImagesToInflate) {
                val url = productImageUtils.ProductImageUtils(
                    order?.lines!![i].resizedMainImage,
                    isHighRes,
                    true
                )
                when (i) {
                    0 -> {
                        ImageLoader.loadImage(context, url, binding.firstProductImage)
                        binding.firstProductImage.visibility = View.VISIBLE
                    }

                    1 -> {
                        ImageLoader.loadImage(context, url, binding.secondProductImage)
                        binding.secondProductImage.visibility = View.VISIBLE
                    }

                    2 -> {
                        ImageLoader.loadImage(context, url, binding.thirdProductImage)
                        binding.thirdProductImage.visibility = View.VISIBLE
                    }

                    3 -> {
                        ImageLoader.loadImage(context, url, binding.fourthProductImage)
                        binding.fourthProductImage.visibility = View.VISIBLE
                    }

                    else -> {
                        ImageLoader.loadImage(context, url, binding.fifthProductImage)
                        binding.fifthProductImage.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // The landscape phone branch works like the tablet one, but with a four-image cap and
            // the slots shifted one place to the right.
            if (orientation != Configuration.ORIENTATION_PORTRAIT) {
                // Phones not in portrait show up to four product images
                val numberOfProducts = order!!.lines!!.size
                val maxNumberOfImagesToInflate: Int
                // For example, 6 lines give 4 images and "+2".
                if (numberOfProducts > 4) {
                    maxNumberOfImagesToInflate = 4
                    binding.moreItemsCount.visibility = View.VISIBLE
                    binding.moreItemsCount.text = "+" + (order?.lines!!.size - maxNumberOfImagesToInflate).toString()
                } else {
                    maxNumberOfImagesToInflate = numberOfProducts
                    binding.moreItemsCount.visibility = View.GONE
                }

                binding.firstProductImage.visibility = View.GONE
                binding.secondProductImage.visibility = View.INVISIBLE
                binding.thirdProductImage.visibility = View.INVISIBLE
                binding.fourthProductImage.visibility = View.INVISIBLE
                binding.fifthProductImage.visibility = View.INVISIBLE

                for (i in 0 until maxNumberOfImagesToInflate) {
                    val url = productImageUtils.ProductImageUtils(
                        order?.lines!![i].resizedMainImage,
                        isHighRes,
                        true
                    )
                    // Here the else branch handles i = 3, which maps to the fifth slot.
                    when (i) {
                        0 -> {
                            ImageLoader.loadImage(context, url, binding.secondProductImage)
                            binding.secondProductImage.visibility = View.VISIBLE
                        }

                        1 -> {
                            ImageLoader.loadImage(context, url, binding.thirdProductImage)
                            binding.thirdProductImage.visibility = View.VISIBLE
                        }

                        2 -> {
                            ImageLoader.loadImage(context, url, binding.fourthProductImage)
                            binding.fourthProductImage.visibility = View.VISIBLE
                        }

                        else -> {
                            ImageLoader.loadImage(context, url, binding.fifthProductImage)
                            binding.fifthProductImage.visibility = View.VISIBLE
                        }
                    }

                }
            } else {
                // Phones in portrait show up to three product images
                val numberOfProducts = order!!.lines!!.size
                val maxNumberOfImagesToInflate: Int
                // For example, 4 lines in portrait give 3 images and "+1". Exactly 3 lines give 3
                // images and hide the label.
                if (numberOfProducts > 3) {
                    maxNumberOfImagesToInflate = 3
                    binding.moreItemsCount.visibility = View.VISIBLE
                    binding.moreItemsCount.text = "+" + (order?.lines!!.size - maxNumberOfImagesToInflate).toString()
                } else {
                    maxNumberOfImagesToInflate = numberOfProducts
                    binding.moreItemsCount.visibility = View.GONE
                }

                binding.firstProductImage.visibility = View.GONE
                binding.secondProductImage.visibility = View.GONE
                binding.thirdProductImage.visibility = View.INVISIBLE
                binding.fourthProductImage.visibility = View.INVISIBLE
                binding.fifthProductImage.visibility = View.INVISIBLE

                for (i in 0 until maxNumberOfImagesToInflate) {
                    val url = productImageUtils.ProductImageUtils(
                        order?.lines!![i].resizedMainImage,
                        isHighRes,
                        true
                    )
                    // Here the else branch handles i = 2, which maps to the fifth slot.
                    when (i) {
                        0 -> {
                            binding.thirdProductImage.visibility = View.VISIBLE
                            ImageLoader.loadImage(context, url, binding.thirdProductImage)
                        }

                        1 -> {
                            binding.fourthProductImage.visibility = View.VISIBLE
                            ImageLoader.loadImage(context, url, binding.fourthProductImage)
                        }

                        else -> {
                            binding.fifthProductImage.visibility = View.VISIBLE
                            ImageLoader.loadImage(context, url, binding.fifthProductImage)
                        }
                    }
                }
            }
        }

        // The rest of the binding runs the same way for every device type. The order number text
        // is the label string, a space, and then the clientID.
        val orderId = context.getString(R.string.orders_tracking_order_number) + " " + order!!.clientID
        binding.orderNumber.text = orderId
        val totalItems = StringBuilder().append(order.lines!!.size.toString())
        // Exactly one line selects the singular item string, and any other count, zero included,
        // selects the plural one. For example, 1 becomes "1" plus the singular text and 3 becomes
        // "3" plus the plural text.
        if (order.lines!!.size == 1) {
            totalItems.append(" " + context.resources.getString(R.string.wish_list_heading_item_text))
        } else {
            totalItems.append(" " + context.resources.getString(R.string.wish_list_heading_items_text))
        }
        binding.itemsCount.text = totalItems.toString()
        // The subtotal amount and currency are formatted with Locale.getDefault(), which is read
        // again on every bind.
        val valuePrice = PriceFormatter.formatAmount(
            context,
            order.productsSubtotal!!.amount,
            order.productsSubtotal!!.currency,
            false,
            Locale.getDefault(),
        )

        binding.orderTotal.text = context.getString(R.string.orders_tracking_total) + " " + valuePrice
        // Each bind replaces the row's earlier listener, so a tap always reports the order
        // currently shown in this recycled row.
        binding.orderContainer.setOnClickListener {
            orderClickListener.onOrderClickListener(order.clientID!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * Inflates orders_list_item with attachToRoot false, since RecyclerView adds the view itself.
     * The view is bound once here, so every later onBindViewHolder reuses the same binding.
     */
    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.orders_list_item,
                parent, false
            )
    ) {
        val binding: OrderSummaryBaseBinding = OrderSummaryBaseBinding.bind(itemView)
    }

    /**
     * Receives the clientID of the tapped order from the row's click listener.
     */
    interface OrderClickListener {
        fun onOrderClickListener(clientId: String)
    }
}
