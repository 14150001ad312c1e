/*
 * Wraps a ProductListFragment as a one-argument function that forwards SizeChooseDialogData to
 * showSizeChooserDialog.
 */
package com.jd.vallario.ui.productListing

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class ShowSizeChooserDialogFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductListFragment::class.java, "showSizeChooserDialog", "showSizeChooserDialog(Lcom/jd/vallario/ui/productListing/SizeChooseDialogData;)V", 0), Function1<SizeChooseDialogData, Any?> {
    /**
     * The receiver must be a ProductListFragment; any other object makes this cast throw
     * ClassCastException.
     */
    override fun invoke(p0: SizeChooseDialogData) {
        (this.receiver as ProductListFragment).showSizeChooserDialog(p0)
    }
}
