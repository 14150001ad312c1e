/*
 * Callback through which a product detail screen reports whether in-store or online sizes were
 * chosen.
 */
package com.jd.vallario.ui.presentation.productdetail.activity

interface ProductDetailTabClickListener {

    fun sizesSelected(departmentType: SizesSelected)

    enum class SizesSelected {
        INSTORE,
        ONLINE
    }
}
