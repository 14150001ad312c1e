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
        // Nothing here ever resets the flag.
        if (returnContent.isEmpty()) {
            showContentNotAvailableLayout.set(true)
        }
        returnText.set(returnContent)
    }
}
