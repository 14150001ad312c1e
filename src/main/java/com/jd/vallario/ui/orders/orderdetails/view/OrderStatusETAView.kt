/*
 * Wraps an inflated order-status layout in a RelativeLayout and exposes setters that fill in an
 * ETA, a horizontal progress bar, a Glide-loaded image, a delivery description line, a handover
 * section and a view-details button. Every setter writes straight to the binding, so each one
 * relies on the constructor having already run initializeView. The click callback is stored by
 * setOrderStatusViewDetailsListener and read only when the button is tapped, so it can be set
 * before or after the button is shown.
 */
package com.jd.vallario.ui.orders.orderdetails.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.databinding.OrderStatusEtaViewBinding
import com.bumptech.glide.Glide
import com.jd.vallario.ui.orders.orderdetails.view.orderstatus.OrderStatusView

class OrderStatusETAView : RelativeLayout {

    private lateinit var binding: OrderStatusEtaViewBinding
    /**
     * Null until setOrderStatusViewDetailsListener is called, and a tap before then does nothing.
     */
    private var onViewDetailsClicked: ((error: OrderStatusView.StatusError, dateReported: String?) -> Unit)? = null

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initializeView()
    }

    private fun initViewDetailsButton() {
        binding.etaViewViewDetailsButton.apply {
            setOnClickListener {
                // The arguments are fixed: every tap reports OrderCancelled with an empty date,
                // whatever the view currently shows.
                this@OrderStatusETAView.onViewDetailsClicked?.invoke(OrderStatusView.StatusError.OrderCancelled, "")
            }
        }
    }

    private fun initializeView() {
        // Inflated without attaching so that addView below adds the root as this layout's single
        // child.
        binding = OrderStatusEtaViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        initViewDetailsButton()
    }

    /**
     * Hides the same four views that showPositiveHandover reveals, but leaves the handover text in
     * subtitleText in place.
     */
    fun hidePositiveHandover() {
        binding.subtitleText.visibility = GONE
        binding.divider.visibility = GONE
        binding.statusText.visibility = GONE
        binding.dateText.visibility = GONE
    }

    fun setDeliveryDescriptionLine(deliveryDesc: String) {
        binding.deliveryDescriptionLine.text = deliveryDesc
    }

    fun setDuffleBagAnimation(drawableId: Int) {
        Glide.with(context).load(drawableId).into(binding.duffleBag)
    }

    /**
     * Shares deliveryDescriptionLine with setDeliveryDescriptionLine and
     * showDeliveryDescriptionLine. A null argument hides the line, and any non-null string, even
     * an empty one, shows it.
     */
    fun setETADescriptionText(notArrivedDesc: String?) {
        binding.deliveryDescriptionLine.apply {
           notArrivedDesc?.let {
               visibility = VISIBLE
               text = notArrivedDesc
           } ?: run {
               visibility = GONE
           }
        }
    }

    fun setEstimatedArrivalTime(etaTime: String) {
        binding.etaText.text = etaTime
    }

    fun setHorizontalProgress(progressValue: Int) {
        binding.progressHorizontal.progress = progressValue
    }

    /**
     * Only the tint changes, and nothing in this class sets it back, so the bar stays red through
     * later setHorizontalProgress calls.
     */
    fun setHorizontalProgressViewToError() {
        val colorStateList = ColorStateList.valueOf(Color.RED)
        binding.progressHorizontal.progressTintList = colorStateList
    }

    fun showDeliveryDescriptionLine(isVisible: Boolean) {
        binding.deliveryDescriptionLine.visibility = if (isVisible) VISIBLE else GONE
    }

    fun showDuffleBagAnimation(isVisible: Boolean) {
        binding.duffleBag.visibility = if (isVisible) VISIBLE else GONE
    }

    fun showHorizontalProgress(isVisible: Boolean) {
        binding.progressHorizontal.visibility = if (isVisible) VISIBLE else GONE
    }

    fun showPositiveHandover(handoverCode: String) {
        binding.subtitleText.visibility = VISIBLE
        binding.divider.visibility = VISIBLE
        binding.statusText.visibility = VISIBLE
        binding.dateText.visibility = VISIBLE
        binding.subtitleText.text = handoverCode
    }

    fun showViewDetailsButton(isVisible: Boolean) {
        binding.etaViewViewDetailsButton.visibility = if (isVisible) VISIBLE else GONE
    }

    //region - Public methods
    fun setOrderStatusViewDetailsListener(onViewDetailsClicked: ((error: OrderStatusView.StatusError, dateReported: String?) -> Unit)) {
        this.onViewDetailsClicked = onViewDetailsClicked
    }
    //endregion

}
