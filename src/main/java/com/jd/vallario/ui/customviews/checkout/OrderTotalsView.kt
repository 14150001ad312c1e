/*
 * Checkout order-totals panel that inflates its binding at construction and is filled by one call
 * to setOrderDetails with preformatted strings. The VAT row depends on vat being non-null. The
 * subtotal row depends on the injected AppConfigRepository's giftCardConfig and on the
 * giftCardTotal string.
 */
package com.jd.vallario.ui.customviews.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.vallario.domain.repositories.AppConfigRepository

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import app.databinding.OrderTotalsViewBinding

@AndroidEntryPoint
class OrderTotalsView(context: Context?, attrs: AttributeSet?) : Hilt_OrderTotalsView(context!!, attrs) {
    private lateinit var mBinding: OrderTotalsViewBinding

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    init {
        init()
    }

    private fun init() {
        val inflater = LayoutInflater.from(context)
        mBinding = OrderTotalsViewBinding.inflate(inflater, this, true)
    }

    fun setOrderDetails(
        discount: String?,
        total: String?,
        totalValue: String?,
        vat: String?,
        tax: String?,
        giftCardTotal: String,
        subtotal: String?,
        vatLabel: String?,
    ) {
        mBinding.discountValue.text = discount
        mBinding.totalLabel.text = total
        mBinding.totalValue.text = totalValue
        // Example: vat "1.20" with vatLabel "VAT" shows the row. A null vat hides the container
        // and leaves the earlier VAT texts as they were.
        if (vat != null) {
            mBinding.container.visibility = VISIBLE
            mBinding.vatValue.text = vat
            mBinding.vatLabel.text = vatLabel
        } else {
            mBinding.container.visibility = GONE
        }
        // Gift card row is only shown when gift cards are configured and a gift card amount applies
        if (appConfigRepository.giftCardConfig != null && giftCardTotal != "0.00") {
            // The check matches the exact string "0.00". Any other text, such as "5.00", shows the
            // row with the subtotal.
            mBinding.subtotalValue.text = subtotal
            mBinding.deliveryLayout.visibility = VISIBLE
        } else {
            mBinding.deliveryLayout.visibility = GONE
        }
        // Tax is written on every call, whichever VAT branch ran.
        mBinding.taxValue.text = tax
    }

    fun showOrderTotalView(show: Boolean) {
        mBinding.layoutOrderTotals.visibility = if (show) VISIBLE else GONE
    }
}
