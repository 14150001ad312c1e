package com.jd.vallario.ui.presentation.productdetail.delivery

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.vallario.domain.usecase.product.GetProductDeliveryContentUseCase

class ProductDetailDeliveryViewModel constructor(
    private val getProductDeliveryContentUseCase: GetProductDeliveryContentUseCase
) : ViewModel() {
    val deliveryText = ObservableField<String>("")

    val showContentNotAvailableLayout = ObservableField(false)

    fun getDeliveryContent(sku: String) {
        val deliveryContent = getProductDeliveryContentUseCase(sku)
        if (deliveryContent.isEmpty()) {
            // Empty content raises the not-available flag, but the empty text is still passed on
            // below. Non-empty content resets the flag to false.
            showContentNotAvailableLayout.set(true)
        } else {
            showContentNotAvailableLayout.set(false)
        }
        deliveryText.set(deliveryContent)
    }
}
