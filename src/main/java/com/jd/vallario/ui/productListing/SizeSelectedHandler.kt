/*
 * Handles a size pick by asking the fragment's view model to select the SKU at the same position
 * in the dialog data.
 */
package com.jd.vallario.ui.productListing

import errors.AppUtils
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.listener.SizeSelectedListener

class SizeSelectedHandler(
    private val data: SizeChooseDialogData,
    private val fragment: ProductListFragment
) : SizeSelectedListener {

    override fun sizeSelected(position: Int, text: String?) {
        // The size and SKU arrays share positions; nothing happens if either entry is null, and an
        // out-of-range position throws.
        if (data.sizesArray[position] != null) {
            data.skuArray[position]?.let {
                // The SKU goes in as both of the first two arguments; requireContext throws if the
                // fragment is detached.
                fragment.viewModel.selectSizeChooser(
                    it,
                    it,
                    data.product,
                    AppUtils.isTablet(fragment.requireContext())
                )
            }
        }
    }
}
