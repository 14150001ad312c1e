/*
 * Forwards a selected variant's code, name and position to the overview fragment's tracking,
 * passing nulls through unchanged.
 */
package com.jd.vallario.ui.presentation.productdetail.overview

class TrackVariantListener(private val fragment: ProductDetailOverviewFragment) :
    (String?, String?, Int) -> Unit {

    override fun invoke(productCode: String?, productName: String?, position: Int) {
        fragment.trackVariant(
            productCode,
            productName,
            position
        )
    }

}
