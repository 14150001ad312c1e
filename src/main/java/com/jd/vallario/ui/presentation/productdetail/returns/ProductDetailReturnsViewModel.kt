package com.jd.vallario.ui.presentation.productdetail.returns

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.vallario.domain.usecase.product.GetProductReturnContentUseCase

class ProductDetailReturnsViewModel constructor(
    private val getProductReturnContentUseCase: GetProductReturnContentUseCase
) : ViewModel() {
    val returnText = ObservableField<String>("")

    val showContentNotAvailableLayout = ObservableField(false)

    fun getReturnContent(sku: String) {
        val returnContent = getProductReturnContentUseCase(sku)
        // Empty content raises the not-available flag, and the empty text is still passed on.
        // Non-empty content clears the flag.
        if (returnContent.isEmpty()) {
            showContentNotAvailableLayout.set(true)
        } else {
            showContentNotAvailableLayout.set(false)
        }
        returnText.set(returnContent)
    }
}
